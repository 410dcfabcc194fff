/*
 * Converts RevokeTokenRequest to and from a JSON object with one string field. fromJson walks the
 * object's names, keeps the last refreshToken value seen and skips every other key. It builds the
 * request only after endObject. toJson writes the same single field back.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RevokeTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RevokeTokenRequest>() {
  /**
   * Position 0 in this list is the case matched by selectName below; names not in the list come
   * back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val refreshTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")

  public override fun fromJson(reader: JsonReader): RevokeTokenRequest {
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once, and a repeated key overwrites the earlier value.
        0 -> refreshToken = refreshTokenAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no refreshToken key, such as {}, fails here instead of producing a request.
    return RevokeTokenRequest(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RevokeTokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    refreshTokenAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RevokeTokenRequest").append(')') }
}
