/*
 * Builds a fixed map from metric keys to float weights once, when the class loads, for other code
 * to look up.
 */
package unnamed;

import java.util.Map;

public abstract class WeightTable {
   public static final Map weightsByKey;

   static {
      // Most keys weigh 1.0; the fraction key weighs 0.01 and the two density keys 0.4.
      WeightEntry[] entries = new WeightEntry[]{
         new WeightEntry(MetricKeys.integerKey, 1.0F),
         new WeightEntry(MetricKeys.sizeKey, 1.0F),
         new WeightEntry(MetricKeys.offsetKey, 1.0F),
         new WeightEntry(MetricKeys.fractionKey, 0.01F),
         new WeightEntry(MetricKeys.rectKey, 1.0F),
         new WeightEntry(MetricKeys.extentKey, 1.0F),
         new WeightEntry(MetricKeys.pointKey, 1.0F),
         new WeightEntry(MetricKeys.densityKey, 0.4F),
         new WeightEntry(MetricKeys.densityOffsetKey, 0.4F)};
      weightsByKey = DispatcherProvider.mapOf(entries);
   }
}
