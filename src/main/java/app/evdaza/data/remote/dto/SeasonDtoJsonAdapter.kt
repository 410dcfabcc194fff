/*
 * Converts SeasonDto to and from a JSON object with season_number, title and episodes, all
 * required. fromJson fills nullable locals while walking the object. It ignores unknown keys and
 * lets a repeated key overwrite. After endObject it checks each local, so a missing field fails
 * with both its property name and JSON name.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SeasonDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeasonDto>() {
  /**
   * Positions here fix the selectName results: 0 is season_number, 1 is title and 2 is episodes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("season_number", "title",
      "episodes")

  /**
   * The primitive int adapter rejects a number that is not exactly representable as an Int.
   */
  private val seasonNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "seasonNumber")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val episodesAdapter: JsonAdapter<List<EpisodeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeDto::class.java), emptySet(), "episodes")

  public override fun fromJson(reader: JsonReader): SeasonDto {
    var seasonNumber: Int? = null
    var title: String? = null
    var episodes: List<EpisodeDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and the JSON key, here seasonNumber and
        // season_number.
        0 -> seasonNumber = seasonNumberAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("seasonNumber", "season_number", reader)
        1 -> title = titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        2 -> episodes = episodesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("episodes", "episodes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checking after the loop makes field order irrelevant; {"title":"S1","episodes":[]} fails on
    // seasonNumber.
    return SeasonDto(
        seasonNumber = seasonNumber ?: throw Util.missingProperty("seasonNumber", "season_number",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        episodes = episodes ?: throw Util.missingProperty("episodes", "episodes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SeasonDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output uses the JSON key season_number, which is the key fromJson reads.
    writer.name("season_number")
    seasonNumberAdapter.toJson(writer, value.seasonNumber)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("episodes")
    episodesAdapter.toJson(writer, value.episodes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SeasonDto").append(')') }
}
