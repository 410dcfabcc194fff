/*
 * Reads and writes EpisodeDto as a JSON object whose keys episode_number, title, duration,
 * thumbnail and description map to the constructor parameters. fromJson gathers the values in any
 * order and records in mask0 whether the optional description appeared, then picks either the
 * plain constructor or the synthetic defaults constructor. The adapters are shared by type: the
 * Int adapter serves episode number and duration, and the String adapter serves title and
 * thumbnail.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options as SliderState
import com.squareup.moshi.internal.Util

public class EpisodeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EpisodeDto>() {
  private val options: SliderState = SliderState.of("episode_number", "title", "duration",
      "thumbnail", "description")

  private val episodeNumberAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "episodeNumber")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Typed as a nullable String because description may be JSON null, which is stored here rather
   * than rejected as it is for the other fields.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<EpisodeDto>? = null

  public override fun fromJson(reader: JsonReader): EpisodeDto {
    var episodeNumber: Int? = null
    var title: String? = null
    var duration: Int? = null
    var thumbnailUrl: String? = null
    var description: String? = null
    // Every bit starts set, and a cleared bit marks a defaulted parameter that the JSON supplied;
    // only bit 4 (value 16, the fifth parameter, description) is used here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeNumber = episodeNumberAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("episodeNumber", "episode_number", reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> duration = episodeNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        3 -> thumbnailUrl = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl",
            "thumbnail", reader)
        4 -> {
          description = descriptionAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null counts as supplied.
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with only bit 4 cleared, so this holds exactly when description was
    // present. Example: {"episode_number":1,"title":"a","duration":90,"thumbnail":"t"} leaves
    // mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpisodeDto(
          episodeNumber = episodeNumber ?: throw Util.missingProperty("episodeNumber",
              "episode_number", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnail",
              reader),
          description = description
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
          ?: EpisodeDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
      // The synthetic constructor takes the five values, then the mask, then a marker slot passed
      // as null. For each set bit it ignores the passed value and uses the declared default, which
      // is null for description. Absent required fields still throw before the call.
      return localConstructor.newInstance(
          episodeNumber ?: throw Util.missingProperty("episodeNumber", "episode_number", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnail", reader),
          description,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: EpisodeDto?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episode_number")
    episodeNumberAdapter.toJson(writer, `value`.episodeNumber)
    writer.name("title")
    titleAdapter.toJson(writer, `value`.title)
    writer.name("duration")
    episodeNumberAdapter.toJson(writer, `value`.duration)
    writer.name("thumbnail")
    titleAdapter.toJson(writer, `value`.thumbnailUrl)
    writer.name("description")
    descriptionAdapter.toJson(writer, `value`.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("EpisodeDto").append(')') }
}
