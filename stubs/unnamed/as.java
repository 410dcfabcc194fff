// Stand-in for retrofit2.Call under its shrunk name: e(callback) is enqueue.
package unnamed;

import retrofit2.Callback;

public interface as extends retrofit2.Call<Object> {
    default void e(Callback<Object> callback) {
        enqueue(callback);
    }
}
