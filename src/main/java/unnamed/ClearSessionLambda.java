/*
 * Removes only the access and refresh tokens from the preferences; unlike AuthTokenStore.clear, it
 * leaves the user id, email, name, premium flag and remaining days stored.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The preferences edit of UserSessionStore.clear: drops the stored access and refresh tokens.
 */
public final class ClearSessionLambda implements Function2<MutablePreferences, Continuation<? super kotlin.Unit>, Object> {
    public final int arity;
    public final Continuation completion;
    public final int kind;

    public ClearSessionLambda(int arity, Continuation completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(MutablePreferences preferences, Continuation<? super kotlin.Unit> continuation) {
        preferences.remove(AuthTokenStore.ACCESS_TOKEN);
        preferences.remove(AuthTokenStore.REFRESH_TOKEN);
        // The edit's result is the unit value.
        return UnitValue.INSTANCE;
    }
}
