/*
 * Reads and writes SearchResponse as a JSON object whose results array is handed to Moshi's
 * adapter for List<ContentItemDto>. fromJson keeps the last results value and ignores other keys.
 * It requires the key to be present and non-null. toJson emits only results.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * The adapter is built from a parameterized List type, so each element is parsed by whatever
   * adapter Moshi holds for ContentItemDto.
   */
  private val resultsAdapter: JsonAdapter<List<ContentItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentItemDto::class.java),
      emptySet(), "results")

  public override fun fromJson(reader: JsonReader): SearchResponse {
    var results: List<ContentItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "results": null is rejected, but an empty array yields an empty list.
        0 -> results = resultsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without a results key fails here with the property name in the error.
    return SearchResponse(
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    resultsAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')') }
}
