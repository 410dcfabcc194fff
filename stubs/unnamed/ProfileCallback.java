// Stand-in for Compose UI's pointer hit-test source under the name the app uses: which nodes take
// part, whether a layout node is visible to hit testing, and the hit test of one layout node.
package unnamed;

public interface ProfileCallback {
    boolean accepts(NodeLink nodeLink);

    boolean isVisible(LayoutElement element);

    void measureNode(LayoutElement node, long position, Measurement hitPositionsList, int hitPositionsSize, boolean relevant);
}
