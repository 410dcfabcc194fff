/*
 * A modifier element whose node makes callers await a deferred created on first use. runSuspended
 * and the node share coroutineNode and job, so a job created later is signalled to an already
 * attached node.
 */
package unnamed

class SuspendableNode : ModifierNodeBase() {
    var coroutineNode: CoroutineNodeImpl? = null
    @JvmField var job: JobHolder? = null

    override fun create(): NodeLink = CoroutineNodeImpl(this)

    /**
     * Only the same instance is equal, and hashCode is a constant 234. A newly built element
     * therefore always differs from the previous one.
     */
    override fun equals(other: Any?): Boolean = other === this

    /**
     * Nothing is copied to the node here. The node refers back to this element, set when create
     * builds it.
     */
    override fun update(node: NodeLink) {
        (node as CoroutineNodeImpl)
    }

    fun runSuspended(completion: Continuation): Any? {
        val existing = job
        // The job is created lazily; an attached node is told about it right away.
        val currentJob = existing ?: NavHostRoute.newDeferred().also { created ->
            job = created
            coroutineNode?.let { nodeImpl ->
                if (nodeImpl.isAttached) {
                    nodeImpl.invalidateNode()
                }
            }
        }
        val result = currentJob.await(completion)
        // When await completes without suspending, its value is dropped and Unit is returned.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result
        }
        return UnitResult.instance
    }

    override fun hashCode(): Int = 234
}
