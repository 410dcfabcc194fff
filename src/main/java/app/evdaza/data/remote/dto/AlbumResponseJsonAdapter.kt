/*
 * Reads and writes AlbumResponse as a JSON object holding an item and a tracks array, both
 * required. The ContentItemDto adapter parses the item, and a list adapter of TrackDto parses the
 * tracks, so the shape of each entry is handled there. fromJson accepts the keys in any order and
 * ignores extra keys.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlbumResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AlbumResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item", "tracks")

  private val itemAdapter: JsonAdapter<ContentItemDto> = moshi.adapter<ContentItemDto>(ContentItemDto::class.java,
      emptySet(), "item")

  /**
   * Types.newParameterizedType keeps the element type TrackDto, which a bare List class token
   * would lose, so each array entry is decoded as a TrackDto.
   */
  private val tracksAdapter: JsonAdapter<List<TrackDto>> =
      moshi.adapter<List<TrackDto>>(Types.newParameterizedType(List::class.java,
      TrackDto::class.java), emptySet(), "tracks")

  override fun toString(): String = "GeneratedJsonAdapter(${"AlbumResponse"})"

  override fun fromJson(reader: JsonReader): AlbumResponse {
    var item: ContentItemDto? = null
    var tracks: List<TrackDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index in options for a known key and -1 for any other key; for -1 the
      // name is still unread, so skipName must run before skipValue or the reader would be out of
      // step.
      when (reader.selectName(options)) {
        0 -> item = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        1 -> tracks = tracksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracks",
            "tracks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlbumResponse(
        item = item ?: throw Util.missingProperty("item", "item", reader),
        tracks = tracks ?: throw Util.missingProperty("tracks", "tracks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlbumResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    itemAdapter.toJson(writer, value_.item)
    writer.name("tracks")
    tracksAdapter.toJson(writer, value_.tracks)
    writer.endObject()
  }
}
