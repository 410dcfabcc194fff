/*
 * Converts between JSON objects and MovieResponse with Moshi. fromJson passes each known key's
 * value to a sub-adapter and records in a bit mask which optional keys appeared. It then builds
 * the result through the plain constructor or through a cached synthetic defaults constructor.
 * toJson writes the four keys back in fixed order. Only item is required and must be non-null.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MovieResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MovieResponse>() {
  /**
   * selectName returns the index in this list, so the when branches in fromJson must keep this
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item", "director_name", "cast",
      "related")

  private val itemAdapter: JsonAdapter<ContentItemDto> =
      moshi.adapter(ContentItemDto::class.java, emptySet(), "item")

  private val directorNameAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "directorName")

  /**
   * Also reads and writes related, which has the same list type.
   */
  private val castAdapter: JsonAdapter<List<ContentItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentItemDto::class.java), emptySet(),
      "cast")

  /**
   * Looked up on the first read that lacks an optional key, then reused on later reads.
   */
  @Volatile
  private var constructorRef: Constructor<MovieResponse>? = null

  override fun fromJson(reader: JsonReader): MovieResponse {
    var item: ContentItemDto? = null
    var directorName: String? = null
    var cast: List<ContentItemDto>? = null
    var related: List<ContentItemDto>? = null
    // All bits start set. Reading director_name, cast or related clears bit 1, 2 or 3. This
    // happens even when the value is a JSON null, so the null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          item = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
        }
        1 -> {
          directorName = directorNameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cast = castAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          related = castAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1 to 3 are all clear. Example: if only item and cast appear, mask0 is
    // 0xfffffffb, and the set bits 1 and 3 make the synthetic constructor use defaults for
    // directorName and related.
    return if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MovieResponse(
          item = item ?: throw Util.missingProperty("item", "item", reader),
          directorName = directorName,
          cast = cast,
          related = related
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MovieResponse::class.java.getDeclaredConstructor(
          ContentItemDto::class.java, String::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          item ?: throw Util.missingProperty("item", "item", reader),
          directorName,
          cast,
          related,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MovieResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    itemAdapter.toJson(writer, value_.item)
    writer.name("director_name")
    directorNameAdapter.toJson(writer, value_.directorName)
    writer.name("cast")
    castAdapter.toJson(writer, value_.cast)
    writer.name("related")
    castAdapter.toJson(writer, value_.related)
    writer.endObject()
  }

  /**
   * 35 = 21 prefix characters + 13 for MovieResponse + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MovieResponse").append(')') }
}
