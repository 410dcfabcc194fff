package unnamed;

/**
 * The video screen's item state: loading (ox3), the loaded item (px3) or the message of a failed
 * load (nx3). The view model's ItemLoading, ItemSuccess and ItemError are these.
 */
public abstract class qx3 {
}
