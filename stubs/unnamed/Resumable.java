// Stand-in for the continuation a pointer-input suspend function's frame resumes (a Kotlin
// Continuation) under the name the app's compiled frames use.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
