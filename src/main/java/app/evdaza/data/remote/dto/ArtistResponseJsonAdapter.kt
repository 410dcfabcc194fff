/*
 * Reads and writes ArtistResponse: a required item object plus four optional lists of string ids
 * under singles, albums, popular_tracks and similar_artists. fromJson tracks in mask0 which
 * optional keys were present. When all four appeared it calls the constructor directly; otherwise
 * it calls the defaults constructor, which it finds by reflection and caches in constructorRef. A
 * missing or null item fails on either path.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArtistResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArtistResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item", "singles", "albums",
      "popular_tracks", "similar_artists")

  private val itemAdapter: JsonAdapter<ContentItemDto> = moshi.adapter<ContentItemDto>(ContentItemDto::class.java,
      emptySet(), "item")

  /**
   * One adapter serves all four list properties, since they share the type List<String>?; a JSON
   * null for any of them yields null without error.
   */
  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "singles")

  @Volatile
  private var constructorRef: Constructor<ArtistResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ArtistResponse"})"

  override fun fromJson(reader: JsonReader): ArtistResponse {
    var item: ContentItemDto? = null
    var singles: List<String>? = null
    var albums: List<String>? = null
    var popularTrackIds: List<String>? = null
    var similarArtistIds: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        // Bits 1 to 4 stand for singles, albums, popular_tracks and similar_artists; bit 0 belongs
        // to item, which has no default, so it is never cleared.
        1 -> {
          singles = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          albums = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          popularTrackIds = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          similarArtistIds = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared. Example: an object with only item and albums
    // leaves 0xfffffffb, so the reflective path runs and the other three lists take their
    // defaults.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ArtistResponse(
          item = item ?: throw Util.missingProperty("item", "item", reader),
          singles = singles,
          albums = albums,
          popularTrackIds = popularTrackIds,
          similarArtistIds = similarArtistIds
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ArtistResponse> = this.constructorRef ?:
        ArtistResponse::class.java.getDeclaredConstructor(ContentItemDto::class.java,
        List::class.java, List::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        item ?: throw Util.missingProperty("item", "item", reader),
        singles,
        albums,
        popularTrackIds,
        similarArtistIds,
        mask0,
        null
    )
  }

  /**
   * A null list goes to the writer like any other value; whether its key then appears as null or
   * is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ArtistResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    itemAdapter.toJson(writer, value_.item)
    writer.name("singles")
    stringListAdapter.toJson(writer, value_.singles)
    writer.name("albums")
    stringListAdapter.toJson(writer, value_.albums)
    writer.name("popular_tracks")
    stringListAdapter.toJson(writer, value_.popularTrackIds)
    writer.name("similar_artists")
    stringListAdapter.toJson(writer, value_.similarArtistIds)
    writer.endObject()
  }
}
