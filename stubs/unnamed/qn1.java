// Stand-in for an R8-merged Retrofit callback under its shrunk name. Kind 2 (the only one the app
// builds) is the await of a suspend service method: a successful response resumes the continuation
// with its body (a null body is an error, the body type being non-null), an error response with
// retrofit2.HttpException, a failed call with its exception.
package unnamed;

import kotlin.KotlinNullPointerException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class qn1 implements Callback<Object> {
    public final lt continuation;
    public final int kind;

    public qn1(lt continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (!response.isSuccessful()) {
            this.continuation.resumeWith(ResultBoxes.failure(new HttpException(response)));
        } else if (response.body() == null) {
            this.continuation.resumeWith(ResultBoxes.failure(new KotlinNullPointerException(
                    "Null body in the response from " + call.request().url() + "; a body was expected")));
        } else {
            this.continuation.resumeWith(response.body());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        this.continuation.resumeWith(ResultBoxes.failure(t));
    }
}
