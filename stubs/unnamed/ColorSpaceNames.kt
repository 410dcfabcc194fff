// Stand-in for Compose graphics' colour spaces under the names SpatialRoutingTable uses: ColorSpace
// (an Android ColorSpace with Compose's id), ColorSpaces.Srgb/Oklab, the connectors between two
// spaces (Connector over Android's ColorSpace.Connector, IdentityConnector for a space to itself),
// and androidx.collection's MutableIntObjectMap (IntKeyedMap).
package unnamed

import androidx.collection.MutableIntObjectMap

class ColorSpace(@JvmField val platform: android.graphics.ColorSpace, @JvmField val id: Int)

object ColorSpaces {
    @JvmField
    val Srgb = ColorSpace(android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB), 0)

    @JvmField
    val Oklab = ColorSpace(android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.OK_LAB), 17)
}

/** Converts colours from [source] to [destination]; [kind] 1 is the identity (same space). */
open class Connector(@JvmField val source: ColorSpace, @JvmField val destination: ColorSpace, @JvmField val kind: Int) {
    private val platform by lazy { android.graphics.ColorSpace.connect(source.platform, destination.platform) }

    open fun transform(r: Float, g: Float, b: Float): FloatArray = platform.transform(r, g, b)
}

class IdentityConnector(source: ColorSpace, destination: ColorSpace, kind: Int) : Connector(source, destination, kind) {
    override fun transform(r: Float, g: Float, b: Float): FloatArray = floatArrayOf(r, g, b)
}

/** A map from int keys to values (MutableIntObjectMap). */
class IntKeyedMap {
    private val map = MutableIntObjectMap<Any?>()

    fun put(key: Int, value: Any?) {
        map[key] = value
    }

    operator fun get(key: Int): Any? = map[key]

    val size: Int
        get() = map.size
}

object IntKeyedMaps {
    @JvmField
    val EMPTY = IntKeyedMap()
}
