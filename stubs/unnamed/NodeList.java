// Stand-in for a list of nodes under the name the app uses (kotlinx.coroutines' job NodeList for
// CompletingState; a node chain for ActionDispatcher).
package unnamed;

public class NodeList {
    /** The chain's first and last modifier nodes (the node-chain use). */
    public NodeLink head;
    public NodeLink tail;
}
