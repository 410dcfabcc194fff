/*
 * Reads and writes SignInRequest as a JSON object with email and password, using one String
 * adapter for both. fromJson skips unknown keys and fails on an explicit null as soon as it is
 * read. After the object closes it fails on an absent key, so the result always carries both
 * values.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ScopeFailure
import unnamed.Strings
import com.squareup.moshi.internal.Util

internal class SignInRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignInRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * Both fields are non-null Strings, so this one adapter is reused for password.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): SignInRequest {
        var localEmail: String? = null
        var localPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a name outside options; a repeated email or password overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    localEmail = stringAdapter.fromJson(reader)
                    if (localEmail == null) {
                        throw Util.unexpectedNull("email", "email",
                            reader)
                    }
                }

                1 -> {
                    localPassword = stringAdapter.fromJson(reader)
                    if (localPassword == null) {
                        throw Util.unexpectedNull("password", "password",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so a missing key surfaces once the whole object has been
        // consumed.
        if (localEmail == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (localPassword == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        return SignInRequest(
            email = localEmail,
            password = localPassword,
        )
    }

    /**
     * Writes email then password; a null value goes to ScopeFailure.fail and nothing is written.
     */
    override fun toJson(writer: JsonWriter, value_: SignInRequest?) {
        if (value_ == null) {
            ScopeFailure.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String = Strings.describe(
        35,
        "GeneratedJsonAdapter(SignInRequest)"
    )
}
