/*
 * Reads and writes UserLikeArtistDto as a JSON object whose keys match the property names, using
 * one nullable string adapter for all three values. fromJson records each key it sees in a
 * bitmask. It then uses the plain constructor when all three keys appeared, and otherwise a cached
 * defaults-aware constructor that fills in the rest. toJson always writes all three keys.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserLikeArtistDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserLikeArtistDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "slug", "titleFarsi")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<UserLikeArtistDto>? = null

    override fun fromJson(reader: JsonReader): UserLikeArtistDto {
        reader.beginObject()
        // Bit values 1, 2 and 4 track title, slug and titleFarsi. Reading a key clears its bit
        // even when the value is null, so -8 means every key was present.
        var mask = -1
        var title: String? = null
        var slug: String? = null
        var titleFarsi: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    titleFarsi = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: call the primary constructor directly.
        if (mask == -8) {
            return UserLikeArtistDto(title = title, slug = slug, titleFarsi = titleFarsi)
        }
        // Example: {"slug":"x"} clears only bit 2 from -1, giving -3, so this constructor is used
        // and title and titleFarsi fall back to their null defaults.
        val constructor = constructorRef ?: UserLikeArtistDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return constructor.newInstance(title, slug, titleFarsi, mask, null)
    }

    override fun toJson(writer: JsonWriter, UserLikeArtistDto: UserLikeArtistDto?) {
        if (UserLikeArtistDto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, UserLikeArtistDto.title)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, UserLikeArtistDto.slug)
        writer.name("titleFarsi")
        nullableStringAdapter.toJson(writer, UserLikeArtistDto.titleFarsi)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserLikeArtistDto)"
}
