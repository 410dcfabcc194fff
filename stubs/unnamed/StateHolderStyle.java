// Stands for Jetpack Compose's TextStyle under another name the first commit uses (see FontStyleSpec).
package unnamed;

public class StateHolderStyle extends TextStyleSpec {
    public StateHolderStyle(float fontSizeSp, boolean bold, long color) {
        super(fontSizeSp, bold, color);
    }
}
