/*
 * Converts EvdaZaPostDetail to and from a JSON object using Moshi's streaming reader and writer.
 * Reading matches each key against a fixed name table and decodes its value with a per-type
 * adapter built once in the constructor. It records in a bit mask which keys were seen. When every
 * key appeared, the data class constructor is called directly; otherwise a cached reflective
 * constructor receives the mask so that unseen properties take their defaults. Writing emits all
 * nineteen keys in declaration order.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options as SliderState
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

/**
 * Reads and writes EvdaZaPostDetail with one adapter per value type, reused across properties of
 * that type.
 */
class EvdaZaPostDetailJsonAdapter(moshi: Moshi) : JsonAdapter<EvdaZaPostDetail>() {
  /**
   * Name table for selectName. A key's position here is its branch number in fromJson and the bit
   * it clears in mask0, so entries must stay in the constructor's parameter order.
   */
  private val options: SliderState = SliderState.of("id", "index", "slug", "type", "englishTitle",
      "alternateTitle", "imageUrl", "bgImage", "country", "year", "updatedAt", "isVideo", "artists",
      "genres", "tags", "medias", "tracks", "lyrics", "likes")

  /**
   * Looked up with the boxed java.lang.Long, so a JSON null decodes to null and does not throw.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "index")

  /**
   * This one String adapter serves all eleven String properties, from slug through likes.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVideo")

  /**
   * List adapters are keyed by the full parameterized type, so Moshi decodes each element with the
   * adapter for its element class.
   */
  private val artistsAdapter: JsonAdapter<List<IroArtist>?> =
      moshi.adapter(newParameterizedType(List::class.java, IroArtist::class.java), emptySet(),
      "artists")

  private val genresAdapter: JsonAdapter<List<IroGenre>?> =
      moshi.adapter(newParameterizedType(List::class.java, IroGenre::class.java), emptySet(),
      "genres")

  private val tagsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val mediasAdapter: JsonAdapter<List<IroMediaLink>?> =
      moshi.adapter(newParameterizedType(List::class.java, IroMediaLink::class.java), emptySet(),
      "medias")

  private val tracksAdapter: JsonAdapter<List<IroAlbumTrack>?> =
      moshi.adapter(newParameterizedType(List::class.java, IroAlbumTrack::class.java), emptySet(),
      "tracks")

  /**
   * Holds the constructor that takes the default mask. It is looked up on the first partial object
   * and reused after that. Volatile makes the stored reference visible to other threads, and a
   * concurrent first call at worst repeats an equal lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EvdaZaPostDetail>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EvdaZaPostDetail)"

  /**
   * Reads one JSON object and builds EvdaZaPostDetail. Keys outside the name table are skipped,
   * missing keys leave their property null, and a key given twice is decoded twice with the later
   * value kept.
   */
  override fun fromJson(reader: JsonReader): EvdaZaPostDetail {
    // Starts with all bits set, and each key read clears bit i for property i, so any low bit
    // still set after the loop marks an absent property. Example: an object with only id and slug
    // leaves mask0 = 0xfffffffa, with bits 0 and 2 cleared.
    var mask0 = -1


    var id: Long? = null
    var index: Int? = null
    var slug: String? = null
    var type: String? = null
    var englishTitle: String? = null
    var alternateTitle: String? = null
    var imageUrl: String? = null
    var bgImage: String? = null
    var country: String? = null
    var year: String? = null
    var updatedAt: String? = null
    var isVideo: Boolean? = null
    var artists: List<IroArtist>? = null
    var genres: List<IroGenre>? = null
    var tags: List<String>? = null
    var medias: List<IroMediaLink>? = null
    var tracks: List<IroAlbumTrack>? = null
    var lyrics: String? = null
    var likes: String? = null
    // beginObject throws if the next token is not an object, so a JSON array or primitive fails
    // here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // A present key clears its bit even when its value is JSON null, so that null is passed
          // explicitly and not through the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          index = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          englishTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          alternateTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          bgImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          country = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          year = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          updatedAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isVideo = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          artists = artistsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          genres = genresAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          tags = tagsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          medias = mediasAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          tracks = tracksAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          lyrics = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          likes = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff80000 is -1 with the low nineteen bits cleared. This state is reached only when all
    // nineteen keys were read, so every argument came from the JSON.
    if (mask0 == 0xfff80000.toInt()) {
      return EvdaZaPostDetail(
        id = id,
        index = index,
        slug = slug,
        type = type,
        englishTitle = englishTitle,
        alternateTitle = alternateTitle,
        imageUrl = imageUrl,
        bgImage = bgImage,
        country = country,
        year = year,
        updatedAt = updatedAt,
        isVideo = isVideo,
        artists = artists,
        genres = genres,
        tags = tags,
        medias = medias,
        tracks = tracks,
        lyrics = lyrics,
        likes = likes,
      )
    } else {
      // The parameter types must follow the primary constructor's order, then the Int mask and the
      // marker. Reordering properties in EvdaZaPostDetail requires changing this list.
      val localConstructor: Constructor<EvdaZaPostDetail> = this.constructorRef ?:
          EvdaZaPostDetail::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the found constructor so that later partial objects skip the reflective lookup.
          this.constructorRef = it }
      // The trailing mask tells the constructor which arguments to replace with their declared
      // defaults, and the final null fills the marker parameter. With the example mask above,
      // index, type and the other unseen properties receive their default of null.
      return localConstructor.newInstance(id,
          index,
          slug,
          type,
          englishTitle,
          alternateTitle,
          imageUrl,
          bgImage,
          country,
          year,
          updatedAt,
          isVideo,
          artists,
          genres,
          tags,
          medias,
          tracks,
          lyrics,
          likes,
          mask0,
          null)
    }
  }

  /**
   * Writes every property under the same key the options table reads, in declaration order, so an
   * object written here reads back with the same values.
   */
  override fun toJson(writer: JsonWriter, value_: EvdaZaPostDetail?) {
    // requireNotNull throws IllegalArgumentException before anything is written, so the writer is
    // left untouched.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    // A null property goes through its value adapter as a JSON null. Unless the writer serializes
    // nulls, Moshi drops the key along with it.
    longAdapter.toJson(writer, value_.id)
    writer.name("index")
    integerAdapter.toJson(writer, value_.index)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("englishTitle")
    stringAdapter.toJson(writer, value_.englishTitle)
    writer.name("alternateTitle")
    stringAdapter.toJson(writer, value_.alternateTitle)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("bgImage")
    stringAdapter.toJson(writer, value_.bgImage)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("year")
    stringAdapter.toJson(writer, value_.year)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("isVideo")
    booleanAdapter.toJson(writer, value_.isVideo)
    writer.name("artists")
    artistsAdapter.toJson(writer, value_.artists)
    writer.name("genres")
    genresAdapter.toJson(writer, value_.genres)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.name("medias")
    mediasAdapter.toJson(writer, value_.medias)
    writer.name("tracks")
    tracksAdapter.toJson(writer, value_.tracks)
    writer.name("lyrics")
    stringAdapter.toJson(writer, value_.lyrics)
    writer.name("likes")
    stringAdapter.toJson(writer, value_.likes)
    writer.endObject()
  }
}
