/*
 * Converts HomeApiData to and from a JSON object with six optional keys. The five list keys share
 * one list adapter, and sliders has its own. fromJson accepts null or absence for every key and
 * tracks in mask0 which keys appeared. It uses the plain constructor only when all six appeared;
 * otherwise it calls the reflective defaults constructor with the mask.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options as SliderState
import unnamed.TimeoutKt
import com.squareup.moshi.internal.Util

public class HomeApiDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeApiData>() {
  private val options: SliderState = SliderState.of("singles", "albums", "movies",
      "series", "animes", "sliders")

  /**
   * One adapter serves all five List<IroContentItem> fields because they share a type; it is
   * requested with the type returned by TimeoutKt.newParameterizedType.
   */
  private val singlesAdapter: JsonAdapter<List<IroContentItem>?> =
      moshi.adapter(TimeoutKt.newParameterizedType(List::class.java, IroContentItem::class.java), emptySet(),
      "singles")

  private val slidersAdapter: JsonAdapter<IroSlidersData?> =
      moshi.adapter(IroSlidersData::class.java, emptySet(), "sliders")

  @Volatile
  private var constructorRef: Constructor<HomeApiData>? = null

  public override fun fromJson(reader: JsonReader): HomeApiData {
    var singles: List<IroContentItem>? = null
    var albums: List<IroContentItem>? = null
    var movies: List<IroContentItem>? = null
    var series: List<IroContentItem>? = null
    var animes: List<IroContentItem>? = null
    var sliders: IroSlidersData? = null
    // Bits 0 through 5 (values 1, 2, 4, 8, 16 and 32) follow the parameter order from singles
    // through sliders, and each bit is cleared when its key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          singles = singlesAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          albums = singlesAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          movies = singlesAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          series = singlesAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          animes = singlesAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          sliders = slidersAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared. Example: if only singles and sliders are
    // present, mask0 becomes -1 and not 1 and not 32 = 0xffffffde, so the reflective branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HomeApiData(
          singles = singles,
          albums = albums,
          movies = movies,
          series = series,
          animes = animes,
          sliders = sliders
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
          ?: HomeApiData::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, IroSlidersData::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Parameters whose bit is still set get their declared default, which is null for every
      // field here; the last argument is the marker slot and is passed as null.
      return localConstructor.newInstance(
          singles,
          albums,
          movies,
          series,
          animes,
          sliders,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: HomeApiData?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("singles")
    singlesAdapter.toJson(writer, `value`.singles)
    writer.name("albums")
    singlesAdapter.toJson(writer, `value`.albums)
    writer.name("movies")
    singlesAdapter.toJson(writer, `value`.movies)
    writer.name("series")
    singlesAdapter.toJson(writer, `value`.series)
    writer.name("animes")
    singlesAdapter.toJson(writer, `value`.animes)
    writer.name("sliders")
    slidersAdapter.toJson(writer, `value`.sliders)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HomeApiData").append(')') }
}
