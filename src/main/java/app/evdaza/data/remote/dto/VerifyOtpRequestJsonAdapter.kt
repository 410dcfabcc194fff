/*
 * Converts VerifyOtpRequest to and from JSON for Moshi. fromJson gathers the three keys into
 * nullable locals and skips unknown ones. Only after the object closes does it check that each key
 * was present, so a missing key fails with missingProperty. toJson writes all three keys in a
 * fixed order and rejects a null value.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyOtpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyOtpRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("phoneNumber", "otpCode", "purpose")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "purpose")

    override fun fromJson(reader: JsonReader): VerifyOtpRequest {
        var phoneNumber: String? = null
        var otpCode: String? = null
        var purpose: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null read for a required field fails at once with unexpectedNull; a repeated
                // key overwrites the earlier value.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
                1 -> otpCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpCode",
                        "otpCode", reader)
                2 -> purpose = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose",
                        "purpose", reader)
            }
        }
        reader.endObject()
        // Presence is checked here, after the loop, because keys may arrive in any order; if
        // several are missing, the first absent field in declaration order is the one reported.
        return VerifyOtpRequest(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                    reader),
            otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otpCode", reader),
            purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader)
        )
    }

    /**
     * Throws rather than writing null; callers that need null support wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VerifyOtpRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("otpCode")
        stringAdapter.toJson(writer, value_.otpCode)
        writer.name("purpose")
        intAdapter.toJson(writer, value_.purpose)
        writer.endObject()
    }

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(VerifyOtpRequest)" and serves as the
     * builder's initial capacity.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VerifyOtpRequest").append(')')
    }
}
