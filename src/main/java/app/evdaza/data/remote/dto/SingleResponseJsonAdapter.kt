/*
 * Reads and writes SingleResponse as a JSON object whose one known key, item, is handed to the
 * ContentItemDto adapter. Other keys are skipped on read. item must appear with a non-null value,
 * or fromJson throws.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ScopeFailure
import unnamed.Strings
import com.squareup.moshi.internal.Util

internal class SingleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SingleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item")

    private val itemAdapter: JsonAdapter<ContentItemDto> =
        moshi.adapter(ContentItemDto::class.java, emptySet(), "item")

    override fun fromJson(reader: JsonReader): SingleResponse {
        var localItem: ContentItemDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 means item; -1 means any other name, and its value is skipped whole, nested
            // content included.
            when (reader.selectName(options)) {
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    localItem = itemAdapter.fromJson(reader)
                    if (localItem == null) {
                        throw Util.unexpectedNull("item", "item",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        // Catches an item key that never appeared; an explicit null was already rejected while
        // reading.
        if (localItem == null) {
            throw Util.missingProperty("item", "item", reader)
        }
        return SingleResponse(
            item = localItem,
        )
    }

    /**
     * A null value goes to ScopeFailure.fail and the method returns before writing anything.
     */
    override fun toJson(writer: JsonWriter, value_: SingleResponse?) {
        if (value_ == null) {
            ScopeFailure.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("item")
        itemAdapter.toJson(writer, value_.item)
        writer.endObject()
    }

    override fun toString(): String = Strings.describe(
        36,
        "GeneratedJsonAdapter(SingleResponse)"
    )
}
