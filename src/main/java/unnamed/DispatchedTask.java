/*
 * Runs a suspended coroutine's continuation once, on whatever thread picks up the task. run
 * installs the continuation's thread context elements, calls compute for the stored result, and
 * chooses between cancellation, failure and success. It then resumes the continuation with that
 * outcome and restores the thread context in a finally block. Subclasses supply getDelegate, which
 * run casts to DispatchingContinuation, and compute; getResult and getFailure may be overridden to
 * unwrap results.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public abstract class DispatchedTask extends ScheduledTask {
    /**
     * Only modes 1 and 2 make run consult the job's state; any other mode resumes without a
     * cancellation check.
     */
    public int resumeMode;

    public abstract TaskContinuation getDelegate();

    public abstract Object compute();

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public void onCancelled(CancellationException cause) {
    }

    public Object getResult(Object result) {
        return result;
    }

    /**
     * Returns the cause only when the computed result is a FailedState, so a null return means run
     * treats the result as a success.
     */
    public Throwable getFailure(Object result) {
        FailedState failedState;
        if (result instanceof FailedState) {
            failedState = (FailedState) result;
        } else {
            failedState = null;
        }
        if (failedState != null) {
            return failedState.cause;
        }
        return null;
    }

    /**
     * Any throwable escaping run is wrapped in FatalCoroutineError and reported through the
     * continuation context's failure handler instead of propagating out of the runnable.
     */
    public final void handleFatal(Throwable exception) {
        FatalCoroutineError error = new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineFailureHandler.handleCoroutineException(getDelegate().getContext(), error);
    }

    @Override
    public final void run() {
        ux3 taskContext = null;
        try {
            DispatchingContinuation dispatched = (DispatchingContinuation) getDelegate();
            Continuation continuation = dispatched.continuation;
            Object state = dispatched.contextState;
            g80 context = g80.wrap(continuation.getContext());
            // When updateThreadContext returns NO_THREAD_ELEMENTS, nothing was installed and the
            // ancestor dispatch is skipped; the same returned value is handed back to
            // restoreThreadContext in the finally block.
            Object updatedElementValues = ThreadContextUtils.updateThreadContext(context, state);
            if (updatedElementValues != ThreadContextUtils.NO_THREAD_ELEMENTS) {
                taskContext = ComposeHelpersKt.dispatchToAncestor(continuation, context, updatedElementValues);
            }
            try {
                Job jobHandle = null;
                CoroutineContext continuationContext = continuation.getContext();
                Object computed = compute();
                Throwable failure = getFailure(computed);
                // The job is looked up only when compute produced no failure, so a failed result
                // always resumes as that failure even if the job was cancelled meanwhile.
                if (failure == null) {
                    // Only cancellable resume modes look at the job's state
                    boolean cancellable = true;
                    if (this.resumeMode != 1 && this.resumeMode != 2) {
                        cancellable = false;
                    }
                    if (cancellable) {
                        jobHandle = (Job) continuationContext.get(Job.Key);
                    }
                }
                // Cancellation takes priority over success: with resumeMode 1 and an inactive job,
                // onCancelled is notified first and the continuation resumes with the job's
                // cancellation exception instead of the computed value.
                if (jobHandle != null && !jobHandle.isActive()) {
                    CancellationException cancellation = jobHandle.getCancellationException();
                    onCancelled(cancellation);
                    continuation.resumeWith(ResultFactory.createFailure(cancellation));
                } else if (failure != null) {
                    continuation.resumeWith(ResultFactory.createFailure(failure));
                } else {
                    continuation.resumeWith(getResult(computed));
                }
            } finally {
                // The previous thread context is restored unless a taskContext exists and its
                // clearThreadContext returns false; with taskContext null the restore always runs.
                if (taskContext == null || taskContext.clearThreadContext()) {
                    ThreadContextUtils.restoreThreadContext(context, updatedElementValues);
                }
            }
        } catch (DispatchException e) {
            CoroutineFailureHandler.handleCoroutineException(getDelegate().getContext(), e.originalCause);
        } catch (Throwable th) {
            handleFatal(th);
        }
    }
}
