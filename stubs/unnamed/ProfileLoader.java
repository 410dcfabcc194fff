// Stand-in for Coil's hardware-bitmap decision callbacks under the name the app uses: whether the
// file-descriptor budget still allows hardware bitmaps, and whether a size is too large for them.
package unnamed;

public interface ProfileLoader {
    boolean isCacheFresh();

    boolean isOversized(SizePair pair);
}
