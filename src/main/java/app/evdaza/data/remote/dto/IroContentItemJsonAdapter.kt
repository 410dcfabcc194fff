/*
 * Converts IroContentItem to and from a JSON object with the sixteen keys listed in options.
 * fromJson reads keys in any order into locals and records which keys appeared in a bit mask. When
 * every key was seen it calls the plain constructor; otherwise it calls Kotlin's defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes every
 * field in a fixed order. The per-type adapters come once from the Moshi instance passed in and
 * are shared by all fields of that type.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class IroContentItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IroContentItem>() {
  /**
   * Key order here fixes the indices that selectName returns, from 0 for id to 15 for updateTime,
   * and each index must match its branch and mask bit in fromJson.
   */
  private val options: Options = Options.of("id", "slug", "type", "englishTitle", "alternateTitle",
      "genres", "artists", "year", "country", "imageUrl", "rated", "imdbRating", "views", "likes",
      "isVideo", "updateTime")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one String adapter reads and writes all twelve string fields, not only slug.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * A parameterized List type, so each element goes through Moshi's adapter for IroGenre;
   * artistsAdapter does the same for IroArtist.
   */
  private val genresAdapter: JsonAdapter<List<IroGenre>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IroGenre::class.java), emptySet(),
      "genres")

  private val artistsAdapter: JsonAdapter<List<IroArtist>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IroArtist::class.java), emptySet(),
      "artists")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVideo")

  @Volatile
  private var constructorRef: Constructor<IroContentItem>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IroContentItem").append(')') }

  /**
   * A key repeated in the JSON keeps its last value, and an explicit JSON null still counts as
   * present.
   */
  override fun fromJson(reader: JsonReader): IroContentItem {
    var id: Long? = null
    var slug: String? = null
    var type: String? = null
    var englishTitle: String? = null
    var alternateTitle: String? = null
    var genres: List<IroGenre>? = null
    var artists: List<IroArtist>? = null
    var year: String? = null
    var country: String? = null
    var imageUrl: String? = null
    var rated: String? = null
    var imdbRating: String? = null
    var views: String? = null
    var likes: String? = null
    var isVideo: Boolean? = null
    var updateTime: String? = null
    // Starts with all bits set; reading the key at index n clears bit n, so a set bit among the
    // low 16 marks a property left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // Clears bit 0 for id; each later branch clears the bit equal to its index, for example
          // index 15 clears bit 15 with 0xffff7fff.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          englishTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          alternateTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          genres = genresAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          artists = artistsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          year = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          country = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          rated = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          imdbRating = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          views = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          likes = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isVideo = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          updateTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // selectName gave -1 for a key not in options, so both its name and value are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low 16 bits are all clear, leaving 0xffff0000, only when all sixteen keys appeared, so
    // no default is needed.
    if (mask0 == 0xffff0000.toInt()) {
      return IroContentItem(
        id = id,
        slug = slug,
        type = type,
        englishTitle = englishTitle,
        alternateTitle = alternateTitle,
        genres = genres,
        artists = artists,
        year = year,
        country = country,
        imageUrl = imageUrl,
        rated = rated,
        imdbRating = imdbRating,
        views = views,
        likes = likes,
        isVideo = isVideo,
        updateTime = updateTime,
      )
    }
    // The defaults constructor takes the sixteen property types followed by an int mask and the
    // DefaultConstructorMarker.
    val localConstructor: Constructor<IroContentItem> = this.constructorRef ?:
        IroContentItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        List::class.java, List::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Set mask bits select defaults: JSON with only id and slug leaves 0xfffffffc, so the other
    // fourteen properties get null defaults; the final null fills the marker slot.
    return localConstructor.newInstance(
      id,
      slug,
      type,
      englishTitle,
      alternateTitle,
      genres,
      artists,
      year,
      country,
      imageUrl,
      rated,
      imdbRating,
      views,
      likes,
      isVideo,
      updateTime,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: IroContentItem?) {
    // A null item is rejected; nullable output needs this adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all sixteen keys in options order, passing null fields to the field adapters.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("englishTitle")
    stringAdapter.toJson(writer, value.englishTitle)
    writer.name("alternateTitle")
    stringAdapter.toJson(writer, value.alternateTitle)
    writer.name("genres")
    genresAdapter.toJson(writer, value.genres)
    writer.name("artists")
    artistsAdapter.toJson(writer, value.artists)
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("rated")
    stringAdapter.toJson(writer, value.rated)
    writer.name("imdbRating")
    stringAdapter.toJson(writer, value.imdbRating)
    writer.name("views")
    stringAdapter.toJson(writer, value.views)
    writer.name("likes")
    stringAdapter.toJson(writer, value.likes)
    writer.name("isVideo")
    booleanAdapter.toJson(writer, value.isVideo)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value.updateTime)
    writer.endObject()
  }
}
