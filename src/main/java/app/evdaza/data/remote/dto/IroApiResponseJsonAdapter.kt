/*
 * Converts IroApiResponse<T> to and from JSON, resolving T's adapter from the single type argument
 * Moshi passes in. Reading builds a bitmask of absent keys. It calls the primary constructor when
 * all three keys appeared and a cached reflective defaults constructor otherwise. Writing emits
 * success, message and data.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IroApiResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<IroApiResponse<T>>() {
    /**
     * types holds the actual argument for T, for example one entry List<IroArtist> for
     * IroApiResponse<List<IroArtist>>; any other count makes require throw
     * IllegalArgumentException.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * Whatever adapter Moshi has for types[0] decodes the data value, so nested payloads are
     * parsed by their own adapters.
     */
    private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    @Volatile
    private var cachedConstructor: Constructor<IroApiResponse<*>>? = null

    override fun fromJson(reader: JsonReader): IroApiResponse<T>? {
        var success: Boolean? = null
        var message: String? = null
        var data: T? = null

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Reading all three keys leaves ~0b111, which is -8; a missing message, for instance,
        // leaves bit 1 set (-6) and leads to the defaults constructor.
        if (mask == 0b111.inv().toInt()) {
            return IroApiResponse(success, message, data)
        }

        var ctor = cachedConstructor
        if (ctor == null) {
            // T erases to Object, so the data parameter is looked up as Any.
            ctor = IroApiResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
            cachedConstructor = ctor
        }
        // The reflective constructor yields an IroApiResponse of unknown T, so the result is cast
        // unchecked; the data value itself came from T's adapter.
        @Suppress("UNCHECKED_CAST")
        return ctor.newInstance(success, message, data, mask, null) as IroApiResponse<T>
    }

    override fun toJson(writer: JsonWriter, value: IroApiResponse<T>?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IroApiResponse)"
}
