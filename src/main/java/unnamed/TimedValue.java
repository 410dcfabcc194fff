/*
 * A long value tagged with a time. copyFrom takes only the value from another TimedValue and
 * leaves this time alone, and withTime returns a new instance at the given time with the same
 * value.
 */
package unnamed;

public final class TimedValue extends TimedBase {
   public long value;

   public TimedValue(long time, long value) {
      super(time);
      this.value = value;
   }

   @Override
   public void copyFrom(TimedBase other) {
      other.getClass();
      this.value = ((TimedValue)other).value;
   }

   @Override
   public TimedBase withTime(long time) {
      return new TimedValue(time, this.value);
   }
}
