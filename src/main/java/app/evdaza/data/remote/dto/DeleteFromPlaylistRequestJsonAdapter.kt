/*
 * Converts DeleteFromPlaylistRequest to and from a JSON object with the keys playlist_id and slug,
 * handing each value to an adapter obtained from the Moshi instance at construction. fromJson
 * accepts the keys in any order, skips unknown ones, and fails if either key is missing or null;
 * toJson writes both keys in a fixed order.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options as SliderState
import com.squareup.moshi.internal.Util

public class DeleteFromPlaylistRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteFromPlaylistRequest>() {
  /**
   * Positions in this list are the indexes selectName returns, so the when branches 0 and 1 depend
   * on this order.
   */
  private val options: SliderState = SliderState.of("playlist_id", "slug")

  private val playlistIdAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "playlistId")

  private val trackSlugAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "trackSlug")

  public override fun fromJson(reader: JsonReader): DeleteFromPlaylistRequest {
    var playlistId: Int? = null
    var trackSlug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name gives -1, and that branch skips both the name and its whole value,
      // nested or not, so reading resumes at the next key.
      when (reader.selectName(options)) {
        0 -> playlistId = playlistIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("playlistId", "playlist_id", reader)
        1 -> trackSlug = trackSlugAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("trackSlug", "slug", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was present with a null value has already thrown in the loop, so null here means
    // the key never appeared.
    return DeleteFromPlaylistRequest(
        playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlist_id", reader),
        trackSlug = trackSlug ?: throw Util.missingProperty("trackSlug", "slug", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: DeleteFromPlaylistRequest?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playlist_id")
    playlistIdAdapter.toJson(writer, `value`.playlistId)
    writer.name("slug")
    trackSlugAdapter.toJson(writer, `value`.trackSlug)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DeleteFromPlaylistRequest").append(')') }
}
