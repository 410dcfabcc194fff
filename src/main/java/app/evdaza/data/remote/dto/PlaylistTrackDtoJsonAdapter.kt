/*
 * Turns a JSON object into a PlaylistTrackDto and back. fromJson reads keys in any order and
 * matches each against options. It decodes the value with the shared string adapter or the
 * artist-list adapter, and a bitmask records which keys were seen. If all nine keys were seen it
 * calls the constructor directly; otherwise it goes through the reflective defaults constructor.
 * toJson writes the same nine keys in a fixed order.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlaylistTrackDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistTrackDto>() {
    /**
     * The position of each name here is its case number in fromJson's when, so adding or
     * reordering names must be matched there and in the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "trackSlug",
        "title", "trackTitle", "type", "englishTitle", "alternateTitle", "imageUrl", "artists")

    /**
     * One adapter serves all eight string properties; the trailing "slug" only labels the error
     * raised if no String adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "slug")

    /**
     * The element type is UserLikeArtistDto, so each artist entry is decoded by whatever adapter
     * the Moshi instance holds for that class.
     */
    private val userLikeArtistListAdapter: JsonAdapter<List<UserLikeArtistDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserLikeArtistDto::class.java),
        emptySet(), "artists")

    @Volatile
    private var constructorRef: Constructor<PlaylistTrackDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlaylistTrackDto)"

    override fun fromJson(reader: JsonReader): PlaylistTrackDto {
        var slug: String? = null
        var trackSlug: String? = null
        var title: String? = null
        var trackTitle: String? = null
        var type: String? = null
        var englishTitle: String? = null
        var alternateTitle: String? = null
        var imageUrl: String? = null
        var artists: List<UserLikeArtistDto>? = null
        // Starts as -1 with every bit set, and reading key i clears bit i, from slug at bit 0 to
        // artists at bit 8. A JSON null still clears its bit, and a repeated key overwrites the
        // earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    trackSlug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    trackTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    englishTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    alternateTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    artists = userLikeArtistListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields from the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all nine low bits leaves 0xfffffe00, which means every key was present. For
        // example, seeing only slug and title gives -1 & ~1 & ~4 = 0xfffffffa, which fails this
        // test.
        if (mask0 == 0xfffffe00.toInt()) {
            return PlaylistTrackDto(
                slug = slug,
                trackSlug = trackSlug,
                title = title,
                trackTitle = trackTitle,
                type = type,
                englishTitle = englishTitle,
                alternateTitle = alternateTitle,
                imageUrl = imageUrl,
                artists = artists,
            )
        } else {
            // Each bit still set in mask0 tells this constructor to use that parameter's declared
            // default; the final marker argument is passed as null.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor = constructorRef ?: PlaylistTrackDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                slug,
                trackSlug,
                title,
                trackTitle,
                type,
                englishTitle,
                alternateTitle,
                imageUrl,
                artists,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so nullable writes need nullSafe(); otherwise every key is written in
     * options order whatever its value.
     */
    override fun toJson(writer: JsonWriter, `value`: PlaylistTrackDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, `value`.slug)
        writer.name("trackSlug")
        stringAdapter.toJson(writer, `value`.trackSlug)
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("trackTitle")
        stringAdapter.toJson(writer, `value`.trackTitle)
        writer.name("type")
        stringAdapter.toJson(writer, `value`.type)
        writer.name("englishTitle")
        stringAdapter.toJson(writer, `value`.englishTitle)
        writer.name("alternateTitle")
        stringAdapter.toJson(writer, `value`.alternateTitle)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, `value`.imageUrl)
        writer.name("artists")
        userLikeArtistListAdapter.toJson(writer, `value`.artists)
        writer.endObject()
    }
}
