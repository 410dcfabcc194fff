package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The preferences edit of UserSessionStore.save: stores the access token, or drops it when null,
 * and stores the refresh token unless it is null or blank.
 */
public final class SaveTokenLambda implements Function2<MutablePreferences, Continuation<? super kotlin.Unit>, Object> {
    public final String token;
    public final String refreshToken;
    public final Continuation completion;
    public final int kind;

    public SaveTokenLambda(String token, String refreshToken, Continuation completion, int kind) {
        this.token = token;
        this.refreshToken = refreshToken;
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
        if (this.refreshToken != null && !StringUtils.isBlank(this.refreshToken)) {
            preferences.set(AuthTokenStore.REFRESH_TOKEN, this.refreshToken);
        }
        return UnitValue.INSTANCE;
    }
}
