/*
 * Converts between JSON objects and MusicRowsResponse with Moshi. rows is the only key read or
 * written, and every other key is skipped on input.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MusicRowsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MusicRowsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows")

  private val rowsAdapter: JsonAdapter<List<ContentRowDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentRowDto::class.java), emptySet(),
      "rows")

  /**
   * rows must appear and be non-null: a null throws unexpectedNull at once, while absence throws
   * missingProperty after endObject. An empty list passes, and duplicates keep the last value.
   */
  override fun fromJson(reader: JsonReader): MusicRowsResponse {
    var rows: List<ContentRowDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          rows = rowsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
        }
      }
    }
    reader.endObject()
    return MusicRowsResponse(
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MusicRowsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    rowsAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }

  /**
   * 39 = 21 prefix characters + 17 for MusicRowsResponse + 1 parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MusicRowsResponse").append(')') }
}
