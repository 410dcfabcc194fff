/*
 * Reads and writes UserLikeItem as a JSON object whose keys match its property names. Seven string
 * values share one nullable string adapter, and the artists array goes through a list adapter
 * whose elements Moshi resolves for UserLikeArtistDto. fromJson tracks the keys it read in a
 * bitmask and chooses between the plain constructor and a cached defaults-aware one. toJson writes
 * all eight keys in the order of the options list.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserLikeItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserLikeItem>() {
    /**
     * selectName returns a key's position in this list, and both the when branches in fromJson and
     * the mask bit values rely on that position.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("slug", "type", "englishTitle", "alternateTitle", "nativeTitle", "imageUrl", "year", "artists")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")
    /**
     * The adapter is built from a parameterized List type so that each array element is decoded as
     * UserLikeArtistDto.
     */
    private val nullableListOfUserLikeArtistDtoAdapter: JsonAdapter<List<UserLikeArtistDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserLikeArtistDto::class.java),
            emptySet(),
            "artists",
        )

    @Volatile
    private var constructorRef: Constructor<UserLikeItem>? = null

    override fun fromJson(reader: JsonReader): UserLikeItem {
        reader.beginObject()
        // The key at option position n clears bit value 2^n, from 1 for slug to 128 for artists; a
        // JSON null still clears its bit.
        var mask = -1
        var slug: String? = null
        var type: String? = null
        var englishTitle: String? = null
        var alternateTitle: String? = null
        var nativeTitle: String? = null
        var imageUrl: String? = null
        var year: String? = null
        var artists: List<UserLikeArtistDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped along with their whole value, so parsing resumes at
                    // the next key.
                    reader.skipValue()
                }

                0 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    englishTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    alternateTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    nativeTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    artists = nullableListOfUserLikeArtistDtoAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: call the primary constructor directly.
        if (mask == -256) {
            // This is reached only when mask is -256, which is -1 with the low eight bits cleared,
            // meaning all eight keys appeared.
            return UserLikeItem(slug, type, englishTitle, alternateTitle, nativeTitle, imageUrl, year, artists)
        }
        // Example: an object missing only year and artists clears bits 1 through 32, giving mask
        // -64 with bits 64 and 128 still set, so this constructor uses the null defaults for those
        // two properties.
        val constructor = constructorRef ?: UserLikeItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return constructor.newInstance(slug, type, englishTitle, alternateTitle, nativeTitle, imageUrl, year, artists, mask, null)
    }

    override fun toJson(writer: JsonWriter, UserLikeItem: UserLikeItem?) {
        if (UserLikeItem == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("slug")
        nullableStringAdapter.toJson(writer, UserLikeItem.slug)
        writer.name("type")
        nullableStringAdapter.toJson(writer, UserLikeItem.type)
        writer.name("englishTitle")
        nullableStringAdapter.toJson(writer, UserLikeItem.englishTitle)
        writer.name("alternateTitle")
        nullableStringAdapter.toJson(writer, UserLikeItem.alternateTitle)
        writer.name("nativeTitle")
        nullableStringAdapter.toJson(writer, UserLikeItem.nativeTitle)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, UserLikeItem.imageUrl)
        writer.name("year")
        nullableStringAdapter.toJson(writer, UserLikeItem.year)
        writer.name("artists")
        // The artists list is written through the same element-aware adapter that is used for
        // reading.
        nullableListOfUserLikeArtistDtoAdapter.toJson(writer, UserLikeItem.artists)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserLikeItem)"
}
