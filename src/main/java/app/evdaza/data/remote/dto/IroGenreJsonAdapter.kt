/*
 * Moshi adapter that turns JSON objects into IroGenre and back. fromJson reads the object's keys
 * one by one and matches each against three known names. It decodes every value with one shared
 * nullable string adapter and records in a bit mask which keys were present. It then builds the
 * object either directly or through Kotlin's reflective defaults constructor, which is looked up
 * once and cached. toJson always writes the three keys in the same fixed order.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("NullableBooleanElvis", "UNCHECKED_CAST")
class IroGenreJsonAdapter(moshi: Moshi) : JsonAdapter<IroGenre>() {
    /**
     * selectName in fromJson returns 0, 1 or 2 for title, slug or titleFarsi, and -1 for any other
     * key.
     */
    private val options = JsonReader.Options.of("title", "slug", "titleFarsi")

    /**
     * This single nullable-string adapter decodes and encodes all three properties.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title"
    )

    @Volatile
    private var cachedConstructor: Constructor<IroGenre>? = null

    override fun fromJson(reader: JsonReader): IroGenre {
        var title: String? = null
        var slug: String? = null
        var titleFarsi: String? = null
        // Starts with every bit set, and each property read clears its own bit. Example: reading
        // only title and slug gives -1 and ~1 and ~2 = -4; reading all three gives -8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present. A repeated key clears the
                    // same bit again, and its last value wins.
                    mask = mask and 1.inv()
                }

                1 -> {
                    slug = this.stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    titleFarsi = this.stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Skipping the unknown name and then its value keeps the reader lined up on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor; otherwise let the
        // synthetic defaults constructor fill in the missing ones.
        if (mask == -8) {
            return IroGenre(
                title = title,
                slug = slug,
                titleFarsi = titleFarsi
            )
        } else {
            // The parameter list is the three properties, then the Int mask, then the
            // DefaultConstructorMarker slot of Kotlin's synthetic defaults constructor.
            val constructorRef = cachedConstructor ?: IroGenre::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                DefaultConstructorMarker::class.java
            ).also { cachedConstructor = it }
            // Any bit still set in mask makes that parameter take its declared default; the
            // trailing null fills the marker slot.
            return constructorRef.newInstance(
                title,
                slug,
                titleFarsi,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IroGenre?) {
        if (value == null) {
            // A null value is rejected here, so callers that must write null have to wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("slug")
        this.stringAdapter.toJson(writer, value.slug)
        writer.name("titleFarsi")
        this.stringAdapter.toJson(writer, value.titleFarsi)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IroGenre)"
}
