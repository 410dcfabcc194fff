// Stands for Jetpack Compose's Alignment constants under another holder's name (see Alignments).
package unnamed;

public final class AlignmentConstants {
    public static final VerticalAlignment VERTICAL_TOP = Alignments.top;
    public static final HorizontalAlignment VERTICAL_BOTTOM = Alignments.start;

    private AlignmentConstants() {
    }
}
