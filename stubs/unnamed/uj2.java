// Stand-in for Compose text's ParagraphIntrinsicInfo under its shrunk name: one paragraph's
// intrinsics (a).
package unnamed;

public final class uj2 {
    public final ParagraphIntrinsics a;

    public uj2(ParagraphIntrinsics a) {
        this.a = a;
    }
}
