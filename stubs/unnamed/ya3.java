// Stands for Jetpack Compose's SemanticsProperties under its shrunk name: e CollectionInfo,
// f the parent's span range, g CollectionItemInfo, I Selected.
package unnamed;

public final class ya3 {
    public static final bb3 e = new bb3("CollectionInfo");
    public static final bb3 f = new bb3("CollectionSpan");
    public static final bb3 g = new bb3("CollectionItemInfo");
    public static final bb3 I = new bb3("Selected");

    private ya3() {
    }
}
