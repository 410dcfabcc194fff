// Stands for a library holder that the app reaches through its delegate field (Room's invalidation
// observer wrapper, media-compat's controller holder).
package unnamed;

public class DelegateHolder {
    public Object delegate;
}
