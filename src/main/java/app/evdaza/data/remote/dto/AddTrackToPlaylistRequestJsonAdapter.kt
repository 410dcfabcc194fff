/*
 * Converts AddTrackToPlaylistRequest to and from a JSON object with the keys playlist_id and slug,
 * handing each value to a Moshi adapter built once in the constructor. Reading collects both
 * values into nullable locals and builds the object only after the whole JSON object is consumed,
 * so key order does not matter. Both properties are required, and writing always emits both keys.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddTrackToPlaylistRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddTrackToPlaylistRequest>() {
  /**
   * Option indexes 0 and 1 are the cases matched in fromJson, so reordering these names changes
   * which property each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playlist_id", "slug")

  private val playlistIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "playlistId")

  private val trackSlugAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "trackSlug")

  override fun toString(): String = "GeneratedJsonAdapter(${"AddTrackToPlaylistRequest"})"

  override fun fromJson(reader: JsonReader): AddTrackToPlaylistRequest {
    var playlistId: Int? = null
    var trackSlug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key fails only after
        // endObject; a repeated key keeps its last value.
        0 -> playlistId = playlistIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("playlistId", "playlist_id", reader)
        1 -> trackSlug = trackSlugAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trackSlug", "slug", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddTrackToPlaylistRequest(
        playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlist_id", reader),
        trackSlug = trackSlug ?: throw Util.missingProperty("trackSlug", "slug", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddTrackToPlaylistRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playlist_id")
    playlistIdAdapter.toJson(writer, value_.playlistId)
    writer.name("slug")
    trackSlugAdapter.toJson(writer, value_.trackSlug)
    writer.endObject()
  }
}
