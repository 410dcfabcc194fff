/*
 * Reads and writes IroVideoSeason JSON through Moshi. One String adapter is shared by seven
 * properties, and separate adapters handle the episode list and the playable flag. fromJson tracks
 * in a bit mask which of the nine keys appeared, calling the primary constructor when all nine
 * were present. Otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the nine properties back under the same names, both key spellings
 * included.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.Strings
import com.squareup.moshi.Types

class IroVideoSeasonJsonAdapter(moshi: Moshi) : JsonAdapter<IroVideoSeason?>() {
  /**
   * The index of each name is the selectName result and must stay aligned with the fromJson
   * branches and their mask bits. seasonNumber and season_number are distinct entries, so a
   * payload may fill either one, both or neither.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seasonNumber", "season_number", "seasonTitle", "season_title", "title", "episodes", "quality", "link", "playable")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "seasonNumber")

  private val episodesAdapter: JsonAdapter<List<IroVideoEpisode>?> = moshi.adapter<List<IroVideoEpisode>>(Types.newParameterizedType(List::class.java, IroVideoEpisode::class.java), emptySet(), "episodes")

  private val playableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playable")

  @Volatile
  private var constructorRef: Constructor<IroVideoSeason>? = null

  override fun toString(): String = Strings.build(36, "GeneratedJsonAdapter(IroVideoSeason)")

  override fun fromJson(reader: JsonReader): IroVideoSeason {
    // Reading option index i clears bit 1 shl i, so a bit still set among the low nine marks a key
    // that was absent. A key present with a JSON null still clears its bit.
    var mask0 = -1
    var seasonNumberVal: String? = null
    var seasonNumberSnakeVal: String? = null
    var seasonTitleVal: String? = null
    var seasonTitleSnakeVal: String? = null
    var titleVal: String? = null
    var episodesVal: List<IroVideoEpisode>? = null
    var qualityVal: String? = null
    var linkVal: String? = null
    var playableVal: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          seasonNumberVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          seasonNumberSnakeVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          seasonTitleVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          seasonTitleSnakeVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          titleVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          episodesVal = this.episodesAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          qualityVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          linkVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          playableVal = this.playableAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        -1 -> {
          // An unknown name is left unread by selectName, so it is skipped before its value,
          // whatever shape that value has.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFE00 is -1 with the low nine bits cleared. Example: with only season_number and
    // episodes present, the mask is -1 with bits 2 and 32 cleared, which is 0xFFFFFFDD, so the
    // else branch runs. Every declared default is null, so absent keys end up null on both paths.
    if (mask0 == 0xFFFFFE00.toInt()) {
      return IroVideoSeason(
          seasonNumber = seasonNumberVal,
          seasonNumberSnake = seasonNumberSnakeVal,
          seasonTitle = seasonTitleVal,
          seasonTitleSnake = seasonTitleSnakeVal,
          title = titleVal,
          episodes = episodesVal,
          quality = qualityVal,
          link = linkVal,
          playable = playableVal,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<IroVideoSeason>? = this.constructorRef
      if (localConstructor == null) {
        // The parameters are the nine property types, then the Int mask and
        // DefaultConstructorMarker of Kotlin's defaults constructor. That constructor takes the
        // declared default wherever a mask bit is set.
        localConstructor = IroVideoSeason::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        this.constructorRef = localConstructor
      }
      // The mask carries the absent keys, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(seasonNumberVal, seasonNumberSnakeVal, seasonTitleVal, seasonTitleSnakeVal, titleVal, episodesVal, qualityVal, linkVal, playableVal, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IroVideoSeason?) {
    // A null value throws IllegalStateException rather than writing a JSON null; nullable callers
    // need nullSafe().
    if (value_ == null) {
      error("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both spellings of season number and season title are always written, so a season read from
    // snake_case keys goes out with null camelCase entries beside them. Whether those nulls appear
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("seasonNumber")
    this.stringAdapter.toJson(writer, value_.seasonNumber)
    writer.name("season_number")
    this.stringAdapter.toJson(writer, value_.seasonNumberSnake)
    writer.name("seasonTitle")
    this.stringAdapter.toJson(writer, value_.seasonTitle)
    writer.name("season_title")
    this.stringAdapter.toJson(writer, value_.seasonTitleSnake)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("episodes")
    this.episodesAdapter.toJson(writer, value_.episodes)
    writer.name("quality")
    this.stringAdapter.toJson(writer, value_.quality)
    writer.name("link")
    this.stringAdapter.toJson(writer, value_.link)
    writer.name("playable")
    this.playableAdapter.toJson(writer, value_.playable)
    writer.endObject()
  }
}
