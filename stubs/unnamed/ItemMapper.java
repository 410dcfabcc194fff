// Stand-in for R8-merged Kotlin statics under this name (kotlin.ranges coerceIn).
package unnamed;

public final class ItemMapper {
    private ItemMapper() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Updater.set: applies a node setter to the current node. */
    public static void set(UiComposer composer, NodeSetter setter, Object value) {
        composer.apply(setter, value);
    }

    /** Sets the composite key hash of the current node. */
    public static void update(UiComposer composer, Integer hash, NodeSetter setter) {
        composer.apply(setter, hash);
    }

    /** Updater.init: runs the node's init block (NoopTask) once the node is made. */
    public static void init(UiComposer composer, NodeSetter setter) {
        composer.apply(setter, kotlin.Unit.INSTANCE);
    }

    /** Sets the composite key hash of the current node. */
    public static void setHash(UiComposer composer, Integer hash, NodeSetter setter) {
        composer.apply(setter, hash);
    }

    /** Sets the composite key hash of the current node. */
    public static void setKeyHash(UiComposer composer, Integer hash, NodeSetter setter) {
        composer.apply(setter, hash);
    }

    /** Updater.init under another name: runs the setter once the node is made. */
    public static void applyDeferred(UiComposer composer, NodeSetter setter) {
        composer.apply(setter, kotlin.Unit.INSTANCE);
    }

    /** Updater.init: runs the node's init block (NodeCheck) once the node is made. */
    public static void check(UiComposer composer, NodeCheck setter) {
        composer.apply(setter, kotlin.Unit.INSTANCE);
    }

    /** Updater.init: runs the setter once the node is made. */
    public static void applyKey(UiComposer composer, KeySetter setter) {
        composer.apply(setter, kotlin.Unit.INSTANCE);
    }

    /** kotlin-reflect's signature of a member: the class's JVM name, a dot and the method descriptor. */
    public static String jvmSignatureOf(ClassDescr owner, String descriptor) {
        return JvmNames.byFqName(owner.fqName()).internalName() + "." + descriptor;
    }
}
