// Stand-in for the pointer scope's compiled await (AwaitPointerEventScope.awaitPointerEvent) under
// a shrunk holder's name: the first call parks the frame's scope until the pass's event comes; a
// resumed frame (sign bit in its label) returns the event it was resumed with.
package unnamed;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    public static Object await(InputPass pass, ContinuationWrapper frame) {
        if ((frame.labelBits & Integer.MIN_VALUE) != 0) {
            frame.labelBits -= Integer.MIN_VALUE;
            ResultChecks.throwOnFailure(frame.result);
            return frame.result;
        }
        return frame.job.awaitMeasure(pass != null ? pass : InputPass.Main, frame);
    }
}
