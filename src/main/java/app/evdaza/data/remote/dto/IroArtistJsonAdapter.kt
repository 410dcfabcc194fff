/*
 * Converts IroArtist to and from JSON objects with four String fields. Names are matched through
 * options, and mask0 tracks which ones were read. If all four were present, the plain constructor
 * is used. Otherwise the reflective defaults constructor, cached in constructorRef, fills in the
 * missing fields.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IroArtistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IroArtist>() {
    /**
     * The order here fixes the selectName indices 0 to 3 and their mask bits 0x1 to 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "slug", "titleFarsi", "imageUrl")

    /**
     * One nullable String adapter serves all four fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    // Cached constructor that applies defaults for absent properties.
    @Volatile
    private var constructorRef: Constructor<IroArtist>? = null

    override fun fromJson(reader: JsonReader): IroArtist {
        var title: String? = null
        var slug: String? = null
        var titleFarsi: String? = null
        var imageUrl: String? = null
        // mask0 starts with every bit set, and each field read clears one of the low four bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    titleFarsi = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -16 is -1 with bits 0x1 to 0x8 cleared, so all four keys were present. For
        // example, a missing "imageUrl" leaves mask0 at -8, which takes the reflective path.
        return if (mask0 == -16) {
            IroArtist(
                title = title,
                slug = slug,
                titleFarsi = titleFarsi,
                imageUrl = imageUrl
            )
        } else {
            // The defaults constructor takes four Strings, then the Int mask, then the marker. It
            // is looked up once and then reused.
            val localConstructor: Constructor<IroArtist> = this.constructorRef ?:
                IroArtist::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Fields whose bit is still set get their declared defaults instead of the null passed
            // here.
            localConstructor.newInstance(title, slug, titleFarsi, imageUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: IroArtist?) {
        // A null value throws an exception unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("titleFarsi")
        stringAdapter.toJson(writer, value.titleFarsi)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * The capacity of 31 equals the length of "GeneratedJsonAdapter(IroArtist)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("IroArtist").append(')')
    }
}
