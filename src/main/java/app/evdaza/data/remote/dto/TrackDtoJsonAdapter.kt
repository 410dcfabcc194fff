/*
 * Reads and writes TrackDto as a JSON object with snake_case keys, passing each value to a Moshi
 * adapter fetched at construction. fromJson reads keys in any order into locals and skips unknown
 * ones. It records in a bitmask which defaulted properties appeared, checks the three required
 * ones, and then picks a constructor based on that mask. toJson writes all five keys in a fixed
 * order.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackDto>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("index", "title", "title_en", "duration", "is_liked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val stringAdapter2: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "titleEn")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLiked")

    @Volatile
    private var constructorRef: Constructor<TrackDto>? = null

    override fun fromJson(reader: JsonReader): TrackDto {
        reader.beginObject()
        // Bits start set and are cleared as defaulted keys are read. Bit value 4 tracks titleEn
        // and 16 tracks isLiked, matching their constructor parameter positions 2 and 4.
        var mask = -1
        var index: Int? = null
        var title: String? = null
        var titleEn: String? = null
        var duration: Int? = null
        var isLiked: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised key, the key and its whole value are consumed so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> {
                    // An explicit JSON null still clears the bit, so the null is kept instead of
                    // the default.
                    titleEn = stringAdapter2.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                4 -> {
                    isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked", "is_liked", reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were present: call the primary constructor directly.
        if (mask == -21) {
            val indexValue = index ?: throw Util.missingProperty("index", "index", reader)
            val titleValue = title ?: throw Util.missingProperty("title", "title", reader)
            val durationValue = duration ?: throw Util.missingProperty("duration", "duration", reader)
            return TrackDto(indexValue, titleValue, titleEn, durationValue, isLiked)
        }
        // Example: {"index":1,"title":"a","duration":90} leaves mask at -1, so bits 4 and 16 stay
        // set and this constructor takes titleEn and isLiked from their defaults, ignoring the
        // placeholders passed.
        val constructor = constructorRef ?: TrackDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        val indexValue = index ?: throw Util.missingProperty("index", "index", reader)
        val titleValue = title ?: throw Util.missingProperty("title", "title", reader)
        val durationValue = duration ?: throw Util.missingProperty("duration", "duration", reader)
        return constructor.newInstance(indexValue, titleValue, titleEn, durationValue, isLiked, mask, null)
    }

    override fun toJson(writer: JsonWriter, TrackDto: TrackDto?) {
        if (TrackDto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("index")
        intAdapter.toJson(writer, TrackDto.index)
        writer.name("title")
        stringAdapter.toJson(writer, TrackDto.title)
        writer.name("title_en")
        stringAdapter2.toJson(writer, TrackDto.titleEn)
        writer.name("duration")
        intAdapter.toJson(writer, TrackDto.duration)
        writer.name("is_liked")
        booleanAdapter.toJson(writer, TrackDto.isLiked)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrackDto)"
}
