/*
 * Thin tn2 subclass that passes its string and int arguments unchanged to the tn2 constructor.
 */
package unnamed;

public final class EnumValue extends tn2 {

    public EnumValue(String value, int segmentStringHash) {
        super(value, segmentStringHash);
    }
}
