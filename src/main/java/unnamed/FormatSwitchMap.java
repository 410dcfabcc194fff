/*
 * Lookup table that maps each FormatType ordinal to a case number, so a switch can branch on a
 * constant's position, with 1 for ordinal 0 up to 13 for ordinal 12.
 */
package unnamed;

public abstract class FormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$FormatType;

    static {
        // The array has one slot per FormatType constant; a slot that no assignment below fills
        // stays 0, which matches no case.
        int[] values = new int[FormatType.values().length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[10] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[11] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[12] = 13;
        } catch (NoSuchFieldError unused) {
        }
        // The table is published only after every slot has been filled, and it is never rebuilt.
        $SwitchMap$unnamed$FormatType = values;
    }
}
