package unnamed;

/** An evdaza://content/<id> link's content item, opened at its detail page. */
public final class DeepLinkTarget extends NavTarget {
    public final String contentId;

    public DeepLinkTarget(String contentId) {
        this.contentId = contentId;
    }
}
