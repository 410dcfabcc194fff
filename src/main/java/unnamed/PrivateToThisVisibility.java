/*
 * Provides one shared instance named private_to_this, built with false as its second argument,
 * whose display name is private followed by a marker comment.
 */
package unnamed;

public final class PrivateToThisVisibility extends LocalSource {
    public static final PrivateToThisVisibility PRIVATE_TO_THIS = new PrivateToThisVisibility("private_to_this", false);

    @Override
    public final String getDisplayName() {
        return "private/*private to this*/";
    }

    public PrivateToThisVisibility(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
