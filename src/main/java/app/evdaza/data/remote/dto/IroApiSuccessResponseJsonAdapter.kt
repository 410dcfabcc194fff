/*
 * Converts IroApiSuccessResponse to and from JSON with Moshi, using one Boolean and one String
 * sub-adapter. Reading clears one mask bit for each key found. When both keys appeared, the
 * primary constructor is called; otherwise a reflectively found, cached defaults constructor fills
 * absent keys with null. Writing emits both keys.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IroApiSuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IroApiSuccessResponse>() {
    /**
     * Index 0 is success and 1 is message, matching the when branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var cachedConstructor: Constructor<IroApiSuccessResponse>? = null

    override fun fromJson(reader: JsonReader): IroApiSuccessResponse? {
        var success: Boolean? = null
        var message: String? = null

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognized keys return -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Reading both keys leaves ~0b11 = -4; an empty object leaves the mask at -1 and goes to
        // the constructor path.
        if (mask == 0b11.inv().toInt()) {
            return IroApiSuccessResponse(success, message)
        }

        var ctor = cachedConstructor
        if (ctor == null) {
            ctor = IroApiSuccessResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
            cachedConstructor = ctor
        }
        // A mask of -2, for example, means success was read but message was absent, so message
        // defaults to null.
        return ctor.newInstance(success, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: IroApiSuccessResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IroApiSuccessResponse)"
}
