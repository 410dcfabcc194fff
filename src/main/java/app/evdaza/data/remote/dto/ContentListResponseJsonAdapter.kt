/*
 * Reads and writes ContentListResponse as a JSON object whose one known key, items, holds an array
 * that is parsed element by element with the ContentItemDto adapter Moshi supplies. The single
 * property is required, so no defaults mask or reflective constructor is needed.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** GeneratedJsonAdapter for [ContentListResponse] */
class ContentListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfContentItemDtoAdapter: JsonAdapter<List<ContentItemDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContentItemDto::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): ContentListResponse {
        var items: List<ContentItemDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their entire value, so extra fields in the
                    // response are ignored.
                    reader.skipValue()
                }
                // A JSON null here fails with unexpectedNull, while an absent key reaches
                // missingProperty below; an empty array is accepted as an empty list.
                0 -> items = listOfContentItemDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
            }
        }
        reader.endObject()
        return ContentListResponse(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfContentItemDtoAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 prefix characters, 19 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ContentListResponse").append(')') }
}
