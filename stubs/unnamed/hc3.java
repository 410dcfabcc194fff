// Stands for Jetpack Compose's RowColumnImpl helpers under their shrunk name: A is a child's row/column
// parent data, B the weight in it (0 for none).
package unnamed;

public final class hc3 {
    private hc3() {
    }

    /** RowColumnParentData: the weight a child was given and whether it fills that share. */
    public static final class ParentData {
        public float weight;
        public boolean fill = true;
    }

    public static ParentData A(k02 measurable) {
        Object data = measurable.getParentData();
        return data instanceof ParentData ? (ParentData) data : null;
    }

    public static float B(ParentData data) {
        return data != null ? data.weight : 0.0F;
    }
}
