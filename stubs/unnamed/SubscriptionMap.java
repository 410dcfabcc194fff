// Stands for androidx.media's ArrayMap of MediaBrowserCompat subscriptions (media id to subscription).
package unnamed;

import java.util.HashMap;

public final class SubscriptionMap extends HashMap<String, Object> {
}
