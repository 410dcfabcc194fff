package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The preferences edit of UserSessionStore.save: stores the access token, or drops it when null.
 */
public final class SaveTokenLambda implements Function2<MutablePreferences, Continuation<? super kotlin.Unit>, Object> {
    public final String token;
    public final Continuation completion;
    public final int kind;

    public SaveTokenLambda(String token, Continuation completion, int kind) {
        this.token = token;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(MutablePreferences preferences, Continuation<? super kotlin.Unit> continuation) {
        if (this.token == null) {
            preferences.remove(AuthTokenStore.ACCESS_TOKEN);
        } else {
            preferences.set(AuthTokenStore.ACCESS_TOKEN, this.token);
        }
        return UnitValue.INSTANCE;
    }
}
