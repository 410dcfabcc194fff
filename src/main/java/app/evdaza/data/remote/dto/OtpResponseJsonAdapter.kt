/*
 * Converts between JSON objects and OtpResponse with Moshi. fromJson reads the three optional keys
 * and records in a bit mask which ones appeared. It then calls the ordinary constructor when all
 * three were present, or a cached synthetic defaults constructor otherwise. toJson writes all
 * three keys in fixed order. No key is required, and nulls are accepted for each.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OtpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "expiresAt")

  /**
   * Uses the boxed Boolean type, so a JSON null yields null instead of failing.
   */
  private val successAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  /**
   * Shared by message and expiresAt, both read as nullable String.
   */
  private val messageAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<OtpResponse>? = null

  override fun fromJson(reader: JsonReader): OtpResponse {
    var success: Boolean? = null
    var message: String? = null
    var expiresAt: String? = null
    // Reading success, message or expiresAt clears bit 0, 1 or 2, even when the value is null.
    // 0xfffffff8 means all three were read. Example: {"success":true} leaves 0xfffffffe, so the
    // set bits 1 and 2 make the synthetic constructor apply the null defaults for message and
    // expiresAt.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = successAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expiresAt = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OtpResponse(
          success = success,
          message = message,
          expiresAt = expiresAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: OtpResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          success,
          message,
          expiresAt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OtpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("expiresAt")
    messageAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }

  /**
   * 33 = 21 prefix characters + 11 for OtpResponse + 1 parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OtpResponse").append(')') }
}
