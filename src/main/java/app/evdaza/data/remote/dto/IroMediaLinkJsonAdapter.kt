/*
 * Moshi adapter that turns JSON objects into IroMediaLink and back. fromJson matches each key
 * against seven known names, in the same order as the constructor parameters. It decodes the five
 * string properties with one string adapter and the two flags with one Boolean adapter, and clears
 * one mask bit for each property it reads. When all seven properties were read, it calls the
 * primary constructor. Otherwise it passes the mask to the cached synthetic defaults constructor,
 * which fills in the missing properties. toJson writes all seven keys in the same fixed order.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("NullableBooleanElvis", "UNCHECKED_CAST")
class IroMediaLinkJsonAdapter(moshi: Moshi) : JsonAdapter<IroMediaLink>() {
    /**
     * selectName returns indexes 0 to 6 in this order, and -1 for any name not listed.
     */
    private val options = JsonReader.Options.of(
        "bitrate", "quality", "link", "size", "playable", "type",
        "isHardSub"
    )

    /**
     * This one adapter serves bitrate, quality, link, size and type.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "bitrate"
    )

    /**
     * The boxed Boolean type matches the nullable properties and the Boolean::class.javaObjectType
     * parameters passed to the defaults constructor.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "playable"
    )

    /**
     * Found by reflection on the first decode that has a property missing, and reused after that.
     */
    @Volatile
    private var cachedConstructor: Constructor<IroMediaLink>? = null

    override fun fromJson(reader: JsonReader): IroMediaLink {
        var bitrate: String? = null
        var quality: String? = null
        var link: String? = null
        var size: String? = null
        var playable: Boolean? = null
        var type: String? = null
        var isHardSub: Boolean? = null
        // Bits 0x1 to 0x40 stand for the seven properties in order. Example: if only link and
        // playable arrive, -1 and ~4 and ~0x10 = -21, which leaves the other five bits set for
        // defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bitrate = this.stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    quality = this.stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    link = this.stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    size = this.stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    playable = this.booleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    isHardSub = this.booleanAdapter.fromJson(reader)
                    // As with every case here, a repeated key overwrites the earlier value and
                    // clears the same bit again.
                    mask = mask and 0x40.inv()
                }

                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // don't break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor; otherwise let the
        // synthetic defaults constructor fill in the missing ones.
        if (mask == -128) {
            return IroMediaLink(
                bitrate = bitrate,
                quality = quality,
                link = link,
                size = size,
                playable = playable,
                type = type,
                isHardSub = isHardSub
            )
        } else {
            // The types must match the declared parameter order exactly, followed by the Int mask
            // and the DefaultConstructorMarker. If they don't, getDeclaredConstructor finds no
            // such constructor and throws.
            val constructorRef = cachedConstructor ?: IroMediaLink::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.java,
                DefaultConstructorMarker::class.java
            ).also { cachedConstructor = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            return constructorRef.newInstance(
                bitrate,
                quality,
                link,
                size,
                playable,
                type,
                isHardSub,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IroMediaLink?) {
        if (value == null) {
            // Null is refused here; to write null, wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they had when the object was read.
        writer.beginObject()
        writer.name("bitrate")
        this.stringAdapter.toJson(writer, value.bitrate)
        writer.name("quality")
        this.stringAdapter.toJson(writer, value.quality)
        writer.name("link")
        this.stringAdapter.toJson(writer, value.link)
        writer.name("size")
        this.stringAdapter.toJson(writer, value.size)
        writer.name("playable")
        this.booleanAdapter.toJson(writer, value.playable)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("isHardSub")
        this.booleanAdapter.toJson(writer, value.isHardSub)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IroMediaLink)"
}
