/*
 * Reads and writes ApiErrorResponse, whose only property, message, is optional and nullable.
 * fromJson records in a bitmask whether the message key appeared. If it did, fromJson calls the
 * constructor directly; if not, it goes through the defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson passes message, null or not, to the writer.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiErrorResponse"})"

  override fun fromJson(reader: JsonReader): ApiErrorResponse {
    var message: String? = null
    // Each set bit marks a parameter that should take its default; bit 0 is message, cleared once
    // the key is read even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves mask0 at -1, so the reflective path runs and message takes its default;
    // {"message":null} gives 0xfffffffe and the direct call.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiErrorResponse(
          message = message
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ApiErrorResponse> = this.constructorRef ?:
        ApiErrorResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
