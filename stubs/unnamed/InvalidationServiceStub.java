// Stands for Room's IMultiInstanceInvalidationService.Stub as the decompiled client reads it: the
// service's transaction codes.
package unnamed;

public final class InvalidationServiceStub {
    /** registerCallback. */
    public static final int CODE = 1;
    /** broadcastInvalidation (one-way). */
    public static final int BROADCAST = 3;

    private InvalidationServiceStub() {
    }
}
