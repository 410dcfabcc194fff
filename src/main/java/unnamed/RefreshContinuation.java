/*
 * Holds UserSessionStore.refresh's state across suspensions: invokeSuspend saves the resumed value
 * and re-enters refreshWith with this same object, which continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspended state of UserSessionStore.refresh: its label, the store and the last result.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public UserSessionStore store;
    public final UserSessionStore owner;

    public RefreshContinuation(UserSessionStore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as being resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshWith(this);
    }
}
