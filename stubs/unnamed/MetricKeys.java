// Stand-in for an R8-merged holder of library statics under the name the app uses; here
// kotlin-reflect's subtype check, and Compose animation's converter keys and float converter.
package unnamed;

public final class MetricKeys {
    public static boolean isSubtype(TypeRef sub, TypeRef sup, TypeComparators comparators) {
        return comparators.isSubtype(sub, sup);
    }

    private MetricKeys() {
    }

    /** Float values to and from their animation vector (Converters.floatConverter). */
    public static final Object floatConverter = Converters.floatConverter;

    /** The type converters an animation's visibility threshold is looked up by (TwoWayConverter). */
    public static final class ConverterKey {
        public final String type;

        public ConverterKey(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "VectorConverter(" + type + ")";
        }
    }

    public static final ConverterKey integerKey = new ConverterKey("Int");
    public static final ConverterKey sizeKey = new ConverterKey("IntSize");
    public static final ConverterKey offsetKey = new ConverterKey("IntOffset");
    public static final ConverterKey fractionKey = new ConverterKey("Float");
    public static final ConverterKey rectKey = new ConverterKey("Rect");
    public static final ConverterKey extentKey = new ConverterKey("Size");
    public static final ConverterKey pointKey = new ConverterKey("Offset");
    public static final ConverterKey densityKey = new ConverterKey("Dp");
    public static final ConverterKey densityOffsetKey = new ConverterKey("DpOffset");
}
