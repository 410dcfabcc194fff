// Stand-in for the Kotlin compiler's data-class hashCode/toString steps that R8 outlined into one
// shared holder.
package unnamed;

public final class ModelHelpers {
    private ModelHelpers() {
    }

    /** (hash + the string's hash) * multiplier; the string must not be null. */
    public static int mixHash(int hash, int multiplier, String value) {
        return CommonUtils.hashString(hash, multiplier, value);
    }

    /** A builder holding prefix + first + separator + second + suffix, ready for more fields. */
    public static StringBuilder startBuilder(String prefix, String first, String separator, String second, String suffix) {
        return CommonUtils.startBuilder(prefix, first, separator, second, suffix);
    }
}
