package unnamed;

/** A notification's content item, opened at its detail page. */
public final class NotificationTarget extends NavTarget {
    public final String contentId;

    public NotificationTarget(String contentId) {
        this.contentId = contentId;
    }
}
