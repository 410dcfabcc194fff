/*
 * Converts ContentRowDto to and from a JSON object with keys title, items and see_all_type, and
 * the row's items are parsed through the ContentItemDto list adapter from Moshi. fromJson gathers
 * values into locals and tracks in mask0 whether the optional see_all_type key appeared. It then
 * builds the object either directly or through Kotlin's defaults constructor, which is cached
 * after its first reflective lookup.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GeneratedJsonAdapter for [ContentRowDto] */
class ContentRowDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentRowDto>() {
    /**
     * The position in this list is the when-branch index and, for see_all_type, also its
     * constructor parameter index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items",
            "see_all_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val listOfContentItemDtoAdapter: JsonAdapter<List<ContentItemDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContentItemDto::class.java),
            emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "seeAllRouteType")

    @Volatile
    private var constructorRef: Constructor<ContentRowDto>? = null

    override fun fromJson(reader: JsonReader): ContentRowDto {
        var title: String? = null
        var items: List<ContentItemDto>? = null
        var seeAllRouteType: String? = null
        // All bits start set; only bit 2 is ever cleared, because only seeAllRouteType has a
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    // A null items value fails here, but an absent key only fails at construction
                    // with missingProperty.
                    items = listOfContentItemDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                }
                2 -> {
                    seeAllRouteType = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so null is stored rather than the
                    // declared default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Taken only when see_all_type appeared; if it is absent, mask0 stays -1 and the
        // reflective path below lets the class default apply.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ContentRowDto(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                seeAllRouteType = seeAllRouteType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    ContentRowDto::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Argument order must match the lookup: the three properties, then mask0 and null for
            // the marker parameter.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                items ?: throw Util.missingProperty("items", "items", reader),
                seeAllRouteType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ContentRowDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in this order; a null seeAllRouteType keeps its key
        // only if the writer serializes nulls.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfContentItemDtoAdapter.toJson(writer, value.items)
        writer.name("see_all_type")
        nullableStringAdapter.toJson(writer, value.seeAllRouteType)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 prefix characters, 13 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ContentRowDto").append(')') }
}
