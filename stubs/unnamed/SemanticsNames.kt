// Stand-in for Compose's semantics under the names the merged lambdas use: a receiver that keeps
// the properties set on it, the content-description and role keys, and the role setter.
package unnamed

class SemanticsKey(@JvmField val name: String) {
    override fun toString() = name
}

open class SemanticsReceiver {
    @JvmField val properties = LinkedHashMap<SemanticsKey, Any?>()

    fun set(key: SemanticsKey, value: Any?) {
        properties[key] = value
    }
}

object SemanticsKeys {
    @JvmField val ContentDescription = SemanticsKey("ContentDescription")
    @JvmField val Role = SemanticsKey("Role")
}

open class PropertyReference(@JvmField val name: String)

object SemanticsSetters {
    @JvmField val delegatedProperties = arrayOf(PropertyReference("role"))

    @JvmStatic
    fun setRole(receiver: SemanticsReceiver, role: Int) {
        receiver.set(SemanticsKeys.Role, role)
    }
}
