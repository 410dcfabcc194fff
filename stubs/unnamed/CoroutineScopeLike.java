// Stand-in for the owner of the orphan ResumableContinuation: the suspend function it re-enters.
package unnamed;

public interface CoroutineScopeLike {
    Object execute(ContinuationImpl continuation);
}
