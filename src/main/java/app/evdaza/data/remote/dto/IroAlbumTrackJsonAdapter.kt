/*
 * Converts IroAlbumTrack to and from JSON with Moshi's streaming API, handing each value to a
 * typed sub-adapter fetched once from the Moshi instance. While reading, a bitmask records which
 * keys appeared. If all seven appeared, the track is built directly; otherwise it is built through
 * a defaults constructor that is found by reflection and cached. Writing emits all seven keys in a
 * fixed order.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IroAlbumTrackJsonAdapter(moshi: Moshi) : JsonAdapter<IroAlbumTrack>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches and mask
     * bits below must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "index", "slug", "englishTitle", "alternateTitle", "medias", "lyrics")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "index")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "slug")

    /**
     * The parameterized List type lets Moshi pick the element adapter for IroMediaLink.
     */
    private val mediaListAdapter: JsonAdapter<List<IroMediaLink>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        IroMediaLink::class.java), emptySet(), "medias")

    /**
     * Looked up lazily on the first partial object; concurrent first calls may each do the lookup
     * and store an equal result.
     */
    @Volatile
    private var cachedConstructor: Constructor<IroAlbumTrack>? = null

    override fun fromJson(reader: JsonReader): IroAlbumTrack? {
        var id: Long? = null
        var index: Int? = null
        var slug: String? = null
        var englishTitle: String? = null
        var alternateTitle: String? = null
        var medias: List<IroMediaLink>? = null
        var lyrics: String? = null

        // Starts with all bits set; bit n is cleared when key n is read, even if its value is JSON
        // null, so a set bit marks an absent key.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    index = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    englishTitle = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    alternateTitle = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    medias = mediaListAdapter.fromJson(reader) // optional when missing
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    lyrics = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Example: if only id and slug are present, the mask is -1 and ~1 and ~4 = -6, not -128,
        // so the defaults constructor is used.
        if (mask == 0b1111111.inv()) {
            return IroAlbumTrack(id, index, slug, englishTitle, alternateTitle, medias, lyrics)
        }

        var ctor = cachedConstructor
        if (ctor == null) {
            // Matches the synthetic constructor Kotlin generates for default arguments: the seven
            // fields, then the int mask and a marker.
            ctor = IroAlbumTrack::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
            cachedConstructor = ctor
        }
        // Set mask bits make those parameters take their declared default, which is null for every
        // field here.
        return ctor.newInstance(id, index, slug, englishTitle, alternateTitle, medias, lyrics, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: IroAlbumTrack?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("index")
        integerAdapter.toJson(writer, value.index)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("englishTitle")
        stringAdapter.toJson(writer, value.englishTitle)
        writer.name("alternateTitle")
        stringAdapter.toJson(writer, value.alternateTitle)
        writer.name("medias")
        mediaListAdapter.toJson(writer, value.medias)
        writer.name("lyrics")
        stringAdapter.toJson(writer, value.lyrics)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IroAlbumTrack)"
}
