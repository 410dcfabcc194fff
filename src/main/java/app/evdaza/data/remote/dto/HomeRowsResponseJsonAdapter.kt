/*
 * Converts HomeRowsResponse to and from a JSON object that holds one required rows list. Its
 * elements are handled by an adapter for the type that TimeoutKt.newParameterizedType builds from
 * List and ContentRowDto. fromJson skips other keys and rejects a missing or null rows, while
 * toJson writes only that key.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options as SliderState
import unnamed.TimeoutKt
import com.squareup.moshi.internal.Util

public class HomeRowsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeRowsResponse>() {
  private val options: SliderState = SliderState.of("rows")

  private val rowsAdapter: JsonAdapter<List<ContentRowDto>> =
      moshi.adapter(TimeoutKt.newParameterizedType(List::class.java, ContentRowDto::class.java), emptySet(),
      "rows")

  public override fun fromJson(reader: JsonReader): HomeRowsResponse {
    var rows: List<ContentRowDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only JSON null is rejected here; any non-null list the adapter returns, including an
        // empty one, is kept.
        0 -> rows = rowsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // rows is still null here only when the key never appeared, because a present null already
    // threw in the loop.
    return HomeRowsResponse(
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: HomeRowsResponse?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    rowsAdapter.toJson(writer, `value`.rows)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HomeRowsResponse").append(')') }
}
