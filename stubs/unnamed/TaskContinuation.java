// Stand-in for the continuation a kotlinx.coroutines DispatchedTask resumes (its delegate).
package unnamed;

import kotlin.coroutines.Continuation;

public interface TaskContinuation extends Continuation<Object> {
}
