/*
 * Converts JSON objects to and from IroVideoPostDetail with Moshi. One adapter per distinct
 * property type is taken from the Moshi instance when the adapter is built, and it is reused for
 * every property of that type. fromJson matches each key against a fixed name table and records in
 * a bit mask which properties appeared. It then builds the object through the primary constructor,
 * or, when keys were missing, through a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all 24 properties back under the same JSON names.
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

class IroVideoPostDetailJsonAdapter(moshi: Moshi) : JsonAdapter<IroVideoPostDetail?>() {
  /**
   * The position of a name in this list is the index selectName returns, and each index is tied to
   * one branch and one mask bit in fromJson. A name inserted or moved here must be matched by the
   * same change there. The JSON names faSummary and engSummary feed the properties summaryFa and
   * summaryEn.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "type", "englishTitle", "alternateTitle", "imageUrl", "bgImage", "year", "rated", "language", "country", "runtime", "duration", "imdbRating", "faSummary", "engSummary", "genres", "directors", "actors", "writers", "medias", "subtitles", "isPremium", "likes")

  /**
   * Asking for the boxed java.lang.Long gives an adapter that reads a JSON null for id as null
   * instead of failing.
   */
  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * Shared by all 16 String properties; the "slug" argument only names the first of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

  private val genresAdapter: JsonAdapter<List<IroGenre>?> = moshi.adapter<List<IroGenre>>(Types.newParameterizedType(List::class.java, IroGenre::class.java), emptySet(), "genres")

  /**
   * Also used for actors and writers, which have the same element type IroNamedPerson.
   */
  private val directorsAdapter: JsonAdapter<List<IroNamedPerson>?> = moshi.adapter<List<IroNamedPerson>>(Types.newParameterizedType(List::class.java, IroNamedPerson::class.java), emptySet(), "directors")

  private val mediasAdapter: JsonAdapter<List<IroVideoSeason>?> = moshi.adapter<List<IroVideoSeason>>(Types.newParameterizedType(List::class.java, IroVideoSeason::class.java), emptySet(), "medias")

  private val subtitlesAdapter: JsonAdapter<List<IroSubtitle>?> = moshi.adapter<List<IroSubtitle>>(Types.newParameterizedType(List::class.java, IroSubtitle::class.java), emptySet(), "subtitles")

  /**
   * Boxed Boolean, so isPremium may be null as well as true or false.
   */
  private val isPremiumAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPremium")

  @Volatile
  private var constructorRef: Constructor<IroVideoPostDetail>? = null

  override fun toString(): String = Strings.build(40, "GeneratedJsonAdapter(IroVideoPostDetail)")

  override fun fromJson(reader: JsonReader): IroVideoPostDetail {
    // Starts with every bit set, and reading the property at option index i clears bit 1 shl i. A
    // bit still set among the low 24 therefore means that key never appeared. A key present with a
    // JSON null still clears its bit, so that property becomes null rather than taking its
    // default.
    var mask0 = -1
    var idVal: Long? = null
    var slugVal: String? = null
    var typeVal: String? = null
    var englishTitleVal: String? = null
    var alternateTitleVal: String? = null
    var imageUrlVal: String? = null
    var bgImageVal: String? = null
    var yearVal: String? = null
    var ratedVal: String? = null
    var languageVal: String? = null
    var countryVal: String? = null
    var runtimeVal: String? = null
    var durationVal: String? = null
    var imdbRatingVal: String? = null
    var summaryFaVal: String? = null
    var summaryEnVal: String? = null
    var genresVal: List<IroGenre>? = null
    var directorsVal: List<IroNamedPerson>? = null
    var actorsVal: List<IroNamedPerson>? = null
    var writersVal: List<IroNamedPerson>? = null
    var mediasVal: List<IroVideoSeason>? = null
    var subtitlesVal: List<IroSubtitle>? = null
    var isPremiumVal: Boolean? = null
    var likesVal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its last value wins; its bit is already clear, so the
      // mask is unchanged.
      when (reader.selectName(this.options)) {
        0 -> {
          idVal = this.idAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          slugVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          typeVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          englishTitleVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          alternateTitleVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          imageUrlVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          bgImageVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          yearVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          ratedVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          languageVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          countryVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          runtimeVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          durationVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          imdbRatingVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          summaryFaVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          summaryEnVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          genresVal = this.genresAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          directorsVal = this.directorsAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          actorsVal = this.directorsAdapter.fromJson(reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          writersVal = this.directorsAdapter.fromJson(reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          mediasVal = this.mediasAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          subtitlesVal = this.subtitlesAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
        22 -> {
          isPremiumVal = this.isPremiumAdapter.fromJson(reader)
          mask0 = mask0 and (4194304.inv())
        }
        23 -> {
          // Bit 23 (8388608) is the highest bit used, matching the 24th name in options.
          likesVal = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (8388608.inv())
        }
        -1 -> {
          // selectName leaves an unrecognised name unread, so the name is skipped before its
          // value, which may be a whole nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFF000000 is -1 with only the low 24 bits cleared, meaning every key was seen, so the plain
    // constructor can take all the values. Example: JSON with only id and slug leaves mask0 at
    // 0xFFFFFFFC, so control goes to the else branch.
    if (mask0 == 0xFF000000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return IroVideoPostDetail(
          id = idVal,
          slug = slugVal,
          type = typeVal,
          englishTitle = englishTitleVal,
          alternateTitle = alternateTitleVal,
          imageUrl = imageUrlVal,
          bgImage = bgImageVal,
          year = yearVal,
          rated = ratedVal,
          language = languageVal,
          country = countryVal,
          runtime = runtimeVal,
          duration = durationVal,
          imdbRating = imdbRatingVal,
          summaryFa = summaryFaVal,
          summaryEn = summaryEnVal,
          genres = genresVal,
          directors = directorsVal,
          actors = actorsVal,
          writers = writersVal,
          medias = mediasVal,
          subtitles = subtitlesVal,
          isPremium = isPremiumVal,
          likes = likesVal,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<IroVideoPostDetail>? = this.constructorRef
      if (localConstructor == null) {
        // The parameters are the 24 property types followed by an Int mask and
        // DefaultConstructorMarker. This is Kotlin's constructor for default arguments: it uses
        // the declared default for every parameter whose mask bit is set.
        localConstructor = IroVideoPostDetail::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        this.constructorRef = localConstructor
      }
      // Any value whose bit is still set is replaced by that parameter's default, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(idVal, slugVal, typeVal, englishTitleVal, alternateTitleVal, imageUrlVal, bgImageVal, yearVal, ratedVal, languageVal, countryVal, runtimeVal, durationVal, imdbRatingVal, summaryFaVal, summaryEnVal, genresVal, directorsVal, actorsVal, writersVal, mediasVal, subtitlesVal, isPremiumVal, likesVal, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IroVideoPostDetail?) {
    // Only non-null values are accepted: a null throws IllegalStateException, so callers holding a
    // possible null need the nullSafe() wrapper.
    if (value_ == null) {
      error("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written in options order under the name fromJson reads, null values
    // included. Whether null-valued names appear in the output depends on the writer's
    // serializeNulls setting. When they do, reading the output back sees all 24 keys and takes the
    // plain-constructor path.
    writer.beginObject()
    writer.name("id")
    this.idAdapter.toJson(writer, value_.id)
    writer.name("slug")
    this.stringAdapter.toJson(writer, value_.slug)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("englishTitle")
    this.stringAdapter.toJson(writer, value_.englishTitle)
    writer.name("alternateTitle")
    this.stringAdapter.toJson(writer, value_.alternateTitle)
    writer.name("imageUrl")
    this.stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("bgImage")
    this.stringAdapter.toJson(writer, value_.bgImage)
    writer.name("year")
    this.stringAdapter.toJson(writer, value_.year)
    writer.name("rated")
    this.stringAdapter.toJson(writer, value_.rated)
    writer.name("language")
    this.stringAdapter.toJson(writer, value_.language)
    writer.name("country")
    this.stringAdapter.toJson(writer, value_.country)
    writer.name("runtime")
    this.stringAdapter.toJson(writer, value_.runtime)
    writer.name("duration")
    this.stringAdapter.toJson(writer, value_.duration)
    writer.name("imdbRating")
    this.stringAdapter.toJson(writer, value_.imdbRating)
    writer.name("faSummary")
    this.stringAdapter.toJson(writer, value_.summaryFa)
    writer.name("engSummary")
    this.stringAdapter.toJson(writer, value_.summaryEn)
    writer.name("genres")
    this.genresAdapter.toJson(writer, value_.genres)
    writer.name("directors")
    this.directorsAdapter.toJson(writer, value_.directors)
    writer.name("actors")
    this.directorsAdapter.toJson(writer, value_.actors)
    writer.name("writers")
    this.directorsAdapter.toJson(writer, value_.writers)
    writer.name("medias")
    this.mediasAdapter.toJson(writer, value_.medias)
    writer.name("subtitles")
    this.subtitlesAdapter.toJson(writer, value_.subtitles)
    writer.name("isPremium")
    this.isPremiumAdapter.toJson(writer, value_.isPremium)
    writer.name("likes")
    this.stringAdapter.toJson(writer, value_.likes)
    writer.endObject()
  }
}
