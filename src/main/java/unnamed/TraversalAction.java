/*
 * Three outcomes for a traversal step: continue, skip the subtree and continue, or cancel.
 */
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
