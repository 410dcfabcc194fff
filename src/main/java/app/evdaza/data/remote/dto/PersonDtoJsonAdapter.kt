/*
 * Converts between JSON objects and PersonDto with Moshi, treating all seven keys as required.
 * fromJson collects each value into a nullable local and throws unexpectedNull as soon as a key
 * holds null. After the object closes, it throws missingProperty if any key never appeared. toJson
 * writes the keys back in fixed order. Error messages name both the Kotlin property and the JSON
 * key, which differ for photoUrl/photo and birthYear/birth_year.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PersonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PersonDto>() {
  /**
   * The index order here drives the when branches in fromJson, so names and branches must be
   * changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "role", "photo",
      "nationality", "birth_year", "bio")

  /**
   * One non-null String adapter serves all six string fields, not just id.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Reads birth_year as a primitive int, so a fractional or out-of-range number fails inside the
   * adapter.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Integer.TYPE, emptySet(), "birthYear")

  override fun fromJson(reader: JsonReader): PersonDto {
    var id: String? = null
    var name: String? = null
    var role: String? = null
    var photoUrl: String? = null
    var nationality: String? = null
    var birthYear: Int? = null
    var bio: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value. Unknown keys are skipped together with their
    // whole value, nested or not.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
        }
        3 -> {
          photoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoUrl", "photo", reader)
        }
        4 -> {
          nationality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationality",
              "nationality", reader)
        }
        5 -> {
          birthYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthYear", "birth_year",
              reader)
        }
        6 -> {
          bio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bio", "bio", reader)
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so when several keys are missing, only the first one is
    // reported (id before name, and so on).
    return PersonDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        role = role ?: throw Util.missingProperty("role", "role", reader),
        photoUrl = photoUrl ?: throw Util.missingProperty("photoUrl", "photo", reader),
        nationality = nationality ?: throw Util.missingProperty("nationality", "nationality",
            reader),
        birthYear = birthYear ?: throw Util.missingProperty("birthYear", "birth_year", reader),
        bio = bio ?: throw Util.missingProperty("bio", "bio", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PersonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("photo")
    stringAdapter.toJson(writer, value_.photoUrl)
    writer.name("nationality")
    stringAdapter.toJson(writer, value_.nationality)
    writer.name("birth_year")
    intAdapter.toJson(writer, value_.birthYear)
    writer.name("bio")
    stringAdapter.toJson(writer, value_.bio)
    writer.endObject()
  }

  /**
   * 31 = 21 prefix characters + 9 for PersonDto + 1 parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PersonDto").append(')') }
}
