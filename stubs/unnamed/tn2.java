// Stand-in for a shrunk library base class (a value with its segment-string hash) that the orphan EnumValue extends.
package unnamed;

public class tn2 {
    public final String value;
    public final int segmentStringHash;

    public tn2(String value, int segmentStringHash) {
        this.value = value;
        this.segmentStringHash = segmentStringHash;
    }
}
