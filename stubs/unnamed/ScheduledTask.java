// Stand-in for kotlinx.coroutines' scheduler Task under the name the app uses: a Runnable with its
// submission time and whether it blocks.
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long submissionTime;
    public boolean isBlocking;

    public ScheduledTask(long submissionTime, boolean isBlocking) {
        this.submissionTime = submissionTime;
        this.isBlocking = isBlocking;
    }
}
