// Stands for Jetpack Compose's TextStyle under its shrunk name (see FontStyleSpec).
package unnamed;

public class qq3 extends StateHolderStyle {
    public qq3(float fontSizeSp, boolean bold, long color) {
        super(fontSizeSp, bold, color);
    }
}
