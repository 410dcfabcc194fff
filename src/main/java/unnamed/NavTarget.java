package unnamed;

/**
 * Where an intent asks the app to go: a content item from a notification, a search, or an
 * evdaza:// deep link.
 */
public abstract class NavTarget {
}
