// Stand-in for Compose UI text's FontWeight (TypefaceWeight) and GenericFontFamily (FontFamilyRef)
// under the names the app uses.
package unnamed

/** A font weight from 1 to 1000, ordered by [value]. */
data class TypefaceWeight(@JvmField val value: Int) : Comparable<TypefaceWeight> {
    override fun compareTo(other: TypefaceWeight): Int = value.compareTo(other.value)

    companion object {
        @JvmField
        val NORMAL = TypefaceWeight(400)

        @JvmField
        val MEDIUM = TypefaceWeight(500)
    }
}

/** A generic font family by its platform name, such as "sans-serif". */
class FontFamilyRef(@JvmField val name: String) : TypefaceFamily
