/*
 * Reads and writes SignUpRequest as a JSON object with email, password, confirmPassword and name.
 * The three required fields share one String adapter and fail on an explicit null or an absent
 * key. name uses its own nullable adapter and may be null or missing. fromJson tracks in a bit
 * mask whether name appeared: if it did, the primary constructor is called, otherwise a
 * constructor found by reflection receives the mask so SignUpRequest applies its default. That
 * constructor is cached between calls.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ScopeFailure
import unnamed.Strings
import com.squareup.moshi.internal.Util

internal class SignUpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpRequest>() {
    /**
     * selectName returns indexes in this order, so name is case 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "confirmPassword",
        "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Nullable type, so a JSON null for name is stored rather than rejected.
     */
    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Looked up on the first decode without name; volatile so other threads see it once it is
     * stored.
     */
    @Volatile
    private var cachedConstructor: Constructor<*>? = null

    override fun fromJson(reader: JsonReader): SignUpRequest {
        var localEmail: String? = null
        var localPassword: String? = null
        var localConfirmPassword: String? = null
        var localName: String? = null
        // Only bit 3, value 8, is used, and it stands for name; while it is set, name takes its
        // default.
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
                    // A repeated key overwrites the earlier value; an explicit null fails with the
                    // JSON path.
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

                2 -> {
                    localConfirmPassword = stringAdapter.fromJson(reader)
                    if (localConfirmPassword == null) {
                        throw Util.unexpectedNull("confirmPassword", "confirmPassword",
                            reader)
                    }
                }

                3 -> {
// Nullable type without nullable annotation, so don't throw an exception in case of null.
                    localName = nameAdapter.fromJson(reader)
                    // Clears bit 3, turning -1 into -9, even if the value was null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -9 means name was present, so every argument is known and the plain constructor is used.
        if (mask0 == 0xfffffff7.toInt()) {
            if (localEmail == null) {
                throw Util.missingProperty("email", "email", reader)
            }
            if (localPassword == null) {
                throw Util.missingProperty("password", "password", reader)
            }
            if (localConfirmPassword == null) {
                throw Util.missingProperty("confirmPassword", "confirmPassword", reader)
            }
            return SignUpRequest(
                email = localEmail,
                password = localPassword,
                confirmPassword = localConfirmPassword,
                name = localName,
            )
        } else {
            // name was absent and the mask is still -1. The synthetic constructor takes four
            // Strings, the mask and a marker, and its set bit 3 makes it use the declared default
            // of null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: SignUpRequest::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
                if (localEmail == null) {
                    throw Util.missingProperty("email", "email", reader)
                }
            if (localPassword == null) {
                throw Util.missingProperty("password", "password", reader)
            }
            if (localConfirmPassword == null) {
                throw Util.missingProperty("confirmPassword", "confirmPassword", reader)
            }
            // The final null fills the marker parameter; localName is passed but replaced by the
            // default because bit 3 is set.
            return localConstructor.newInstance(
                localEmail,
                localPassword,
                localConfirmPassword,
                localName,
                mask0,
                null,
            ) as SignUpRequest
        }
    }

    /**
     * Writes all four keys in order, name even when it is null; a null value goes to
     * ScopeFailure.fail and nothing is written.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpRequest?) {
        if (value_ == null) {
            ScopeFailure.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("confirmPassword")
        stringAdapter.toJson(writer, value_.confirmPassword)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = Strings.describe(
        35,
        "GeneratedJsonAdapter(SignUpRequest)"
    )
}
