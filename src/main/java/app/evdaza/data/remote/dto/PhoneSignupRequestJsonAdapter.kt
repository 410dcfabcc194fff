/*
 * Reads and writes the one-field PhoneSignupRequest object. Its only field is required and has no
 * default, so fromJson needs neither a mask nor a reflective constructor. It reads the key, skips
 * unknown ones, and checks for presence after the object closes.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneSignupRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneSignupRequest>() {
  /**
   * Index 0 is phoneNumber, and selectName gives -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  override fun toString(): String = "GeneratedJsonAdapter(${"PhoneSignupRequest"})"

  override fun fromJson(reader: JsonReader): PhoneSignupRequest {
    var _phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here. A repeated key overwrites the earlier value.
          _phoneNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here. For example, {"phone":"1"} is skipped as unknown
    // and then fails.
    return PhoneSignupRequest(phoneNumber = _phoneNumber ?: throw Util.missingProperty("phoneNumber",
        "phoneNumber", reader))
  }

  override fun toJson(writer: JsonWriter, value: PhoneSignupRequest?) {
    // Writing a null value throws, so nullable use needs nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }
}
