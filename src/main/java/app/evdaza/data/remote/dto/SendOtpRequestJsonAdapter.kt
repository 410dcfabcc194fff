/*
 * Serializes SendOtpRequest as a JSON object with a string phoneNumber and an integer purpose,
 * both required. fromJson gathers the two values in any order and skips unknown keys. It builds
 * the request only once both are present and non-null. toJson writes them back in declaration
 * order.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendOtpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "purpose")

  private val phoneNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  /**
   * Uses the primitive int adapter, so a fractional or out-of-range number fails instead of being
   * truncated.
   */
  private val purposeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "purpose")

  public override fun fromJson(reader: JsonReader): SendOtpRequest {
    var phoneNumber: String? = null
    var purpose: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = phoneNumberAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        // An explicit "purpose": null throws here, before the missing-property check below is
        // reached.
        1 -> purpose = purposeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("purpose", "purpose", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"phoneNumber":"x"} ends the loop with purpose still null, so construction throws
    // for purpose.
    return SendOtpRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SendOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    phoneNumberAdapter.toJson(writer, value.phoneNumber)
    writer.name("purpose")
    purposeAdapter.toJson(writer, value.purpose)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SendOtpRequest").append(')') }
}
