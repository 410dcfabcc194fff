/*
 * Converts AppConfigResponse to and from JSON, handing the nested data object to the AppConfigData
 * adapter that Moshi supplies. fromJson requires success and message and treats data as the only
 * defaulted parameter, tracked by bit 2 of mask0. With data present it calls the constructor
 * directly; otherwise it uses the cached reflective defaults constructor. toJson writes success,
 * message and data in that order.
 */
package app.evdaza.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppConfigResponse>() {
  /**
   * Indexes 0, 1 and 2 from selectName map to the when branches below; unknown keys give -1 and
   * are skipped along with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableAppConfigDataAdapter: JsonAdapter<AppConfigData?> =
      moshi.adapter(AppConfigData::class.java, emptySet(), "data")

  /**
   * Holds the defaults constructor after the first lookup, so later decodes skip reflection.
   */
  @Volatile
  private var constructorRef: Constructor<AppConfigResponse>? = null

  /**
   * 39 is the length of GeneratedJsonAdapter(AppConfigResponse): 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppConfigResponse").append(')') }

  override fun fromJson(reader: JsonReader): AppConfigResponse {
    var success: Boolean? = null
    var message: String? = null
    var data: AppConfigData? = null
    // Only bit 2 (0x4), for data, is ever cleared; the other bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        2 -> {
          // An explicit null for data is accepted and still counts as present.
          data = nullableAppConfigDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a reply without a data key leaves mask0 at -1, so the reflective constructor runs
    // with bit 2 set and data defaults to null. A missing success or message throws
    // missingProperty on either path.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppConfigResponse(
          success = success ?: throw Util.missingProperty("success", "success", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then assign the ones that were set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AppConfigResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, AppConfigData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          success ?: throw Util.missingProperty("success", "success", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          data,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * A null value throws; otherwise all three keys are written.
   */
  override fun toJson(writer: JsonWriter, value_: AppConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableAppConfigDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
