/*
 * Converts JSON objects to and from PersonResponse, handing the person to a PersonDto adapter and
 * both lists to one shared list adapter. fromJson records in a bit mask which optional keys
 * appeared. When every optional key appeared, it builds through the plain constructor. Otherwise
 * it uses a defaults constructor found by reflection and cached across calls.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PersonResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonResponse>() {
  /**
   * Key order sets the indexes selectName returns below: 0 person, 1 movies, 2 series, and -1 for
   * any unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("person", "movies", "series")

  private val personAdapter: JsonAdapter<PersonDto> = moshi.adapter<PersonDto>(PersonDto::class.java,
      emptySet(), "person")

  /**
   * Movies and series share this adapter because both lists have the same element type.
   */
  private val listAdapter: JsonAdapter<List<ContentItemDto>?> =
      moshi.adapter<List<ContentItemDto>?>(Types.newParameterizedType(List::class.java,
      ContentItemDto::class.java), emptySet(), "movies")

  /**
   * Holds the defaults constructor after its first lookup. Threads that miss together may each
   * look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<PersonResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"PersonResponse"})"

  override fun fromJson(reader: JsonReader): PersonResponse {
    var person: PersonDto? = null
    var movies: List<ContentItemDto>? = null
    var series: List<ContentItemDto>? = null
    // All bits start set. Reading movies clears bit value 2 and reading series clears 4, and any
    // bit still set later makes that parameter take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for person fails here. An absent person key fails only after the
          // object closes.
          person = personAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("person", "person", reader)
        }
        1 -> {
          // A JSON null still clears the bit and stores null. A repeated key overwrites the
          // earlier value.
          movies = listAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          series = listAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 2 and 4 cleared, so both lists were present. For example, only person and
    // movies gives -1 and not 2 = -3, which falls through to the reflective path.
    if (mask0 == -7) {
      @Suppress("UNCHECKED_CAST") return PersonResponse(
          person = person ?: throw Util.missingProperty("person", "person", reader),
          movies = movies,
          series = series
      )
    }
    // Matches the constructor taking the three fields, the int mask and a marker. The marker
    // argument is passed as null.
    val localConstructor: Constructor<PersonResponse> = this.constructorRef ?:
        PersonResponse::class.java.getDeclaredConstructor(PersonDto::class.java, List::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(person ?: throw Util.missingProperty("person", "person",
        reader), movies, series, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: PersonResponse?) {
    // Only non-null values are written. Callers must wrap the adapter with nullSafe for nullable
    // values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all three keys in fixed order, whatever was present when read.
    writer.beginObject()
    writer.name("person")
    personAdapter.toJson(writer, value.person)
    writer.name("movies")
    listAdapter.toJson(writer, value.movies)
    writer.name("series")
    listAdapter.toJson(writer, value.series)
    writer.endObject()
  }
}
