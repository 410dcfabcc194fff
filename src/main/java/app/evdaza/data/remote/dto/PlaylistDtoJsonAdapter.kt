/*
 * Converts JSON objects to and from PlaylistDto. fromJson reads the five keys into locals and
 * clears one mask bit for each key it sees. When all five appeared, it calls the plain
 * constructor. Otherwise it uses the cached defaults constructor, so absent keys take the class
 * defaults. Name and both image keys share one string adapter.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaylistDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaylistDto>() {
  /**
   * Indexes follow this order: 0 id, 1 name, 2 coverUrl, 3 imageUrl, 4 tracks, and -1 for unlisted
   * keys.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "coverUrl", "imageUrl", "tracks")

  /**
   * The boxed Int type matches the nullable id field.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Serves name, coverUrl and imageUrl alike.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val tracksAdapter: JsonAdapter<List<PlaylistTrackDto>?> =
      moshi.adapter<List<PlaylistTrackDto>?>(Types.newParameterizedType(List::class.java,
      PlaylistTrackDto::class.java), emptySet(), "tracks")

  /**
   * Caches the defaults constructor after the first partial object. Concurrent first misses may
   * each look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<PlaylistDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"PlaylistDto"})"

  override fun fromJson(reader: JsonReader): PlaylistDto {
    var id: Int? = null
    var name: String? = null
    var coverUrl: String? = null
    var imageUrl: String? = null
    var tracks: List<PlaylistTrackDto>? = null
    // Bit values 1, 2, 4, 8 and 0x10 map to id, name, coverUrl, imageUrl and tracks, in key order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null clears the bit and stores null. An absent key leaves the bit set so the
          // default applies.
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          coverUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          tracks = tracksAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, meaning every key appeared. For example, only id
    // and name gives -1 and not 1 and not 2 = -4, which falls through.
    if (mask0 == -32) {
      @Suppress("UNCHECKED_CAST") return PlaylistDto(
          id = id,
          name = name,
          coverUrl = coverUrl,
          imageUrl = imageUrl,
          tracks = tracks
      )
    }
    // Matches the constructor taking the five fields, the int mask and a marker. The lookup runs
    // only while the cache is empty.
    val localConstructor: Constructor<PlaylistDto> = this.constructorRef ?:
        PlaylistDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Bits still set in mask0 make those parameters take their defaults, which are all null here.
    return localConstructor.newInstance(id, name, coverUrl, imageUrl, tracks, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: PlaylistDto?) {
    // Writing a null value throws, so nullable use needs nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five keys in declaration order, whatever was present when read.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("coverUrl")
    stringAdapter.toJson(writer, value.coverUrl)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("tracks")
    tracksAdapter.toJson(writer, value.tracks)
    writer.endObject()
  }
}
