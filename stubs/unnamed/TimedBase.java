// Stands for Jetpack Compose's StateRecord (compose-runtime snapshots): a state value recorded at a
// snapshot id, copied between records and re-made for another id.
package unnamed;

public abstract class TimedBase {
    public long time;
    public TimedBase next;

    public TimedBase(long time) {
        this.time = time;
    }

    public abstract void copyFrom(TimedBase other);

    public abstract TimedBase withTime(long time);
}
