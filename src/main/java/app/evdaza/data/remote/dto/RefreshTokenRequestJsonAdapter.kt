/*
 * Converts RefreshTokenRequest to and from a JSON object with a single refreshToken key. Reading
 * ignores other keys and throws if the token is null or missing, so a request is never built
 * without one.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "refreshToken")

    override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenRequest)"

    override fun fromJson(reader: JsonReader): RefreshTokenRequest {
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull instead of being stored, and a
                // duplicate key replaces the earlier token.
                0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshToken", "refreshToken", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local is still null only when the key never appeared, and that case throws
        // missingProperty.
        return RefreshTokenRequest(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                "refreshToken", reader),
        )
    }

    /**
     * A null argument throws NullPointerException; otherwise the output always holds just the
     * refreshToken key.
     */
    override fun toJson(writer: JsonWriter, `value`: RefreshTokenRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, `value`.refreshToken)
        writer.endObject()
    }
}
