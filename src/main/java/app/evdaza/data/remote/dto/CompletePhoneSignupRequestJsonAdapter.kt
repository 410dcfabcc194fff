/*
 * Converts CompletePhoneSignupRequest to and from JSON with Moshi. fromJson matches each key
 * against a fixed option list and skips unknown keys. It reads the four required strings through
 * one shared String adapter and the optional name through a nullable one. A bit mask records
 * whether name appeared: if it did, the data class constructor is called directly; otherwise the
 * synthetic defaults constructor is looked up by reflection, cached and invoked so the declared
 * default applies. toJson writes all five fields back under the same key names.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [unnamed.JsonAdapter] for [CompletePhoneSignupRequest].
 *
 */
class CompletePhoneSignupRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompletePhoneSignupRequest>() {
    /**
     * The position in this list is what selectName returns below, 0 for phoneNumber through 4 for
     * name, so reordering it means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "otpCode",
        "password", "confirmPassword", "name")

    /**
     * The four required fields share this non-null adapter; a JSON null read through it comes back
     * as null and is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Holds the synthetic defaults constructor after its first lookup so later calls reuse it;
     * concurrent first calls may each do the lookup and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<CompletePhoneSignupRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CompletePhoneSignupRequest)"

    override fun fromJson(reader: JsonReader): CompletePhoneSignupRequest {
        reader.beginObject()
        var phoneNumber: String? = null
        var otpCode: String? = null
        var password: String? = null
        var confirmPassword: String? = null
        var name: String? = null
        // Bit 0x10 stands for the fifth constructor parameter, name; while it stays set, the
        // synthetic constructor applies the declared default.
        var mask: Int = -1
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }
                1 -> {
                    otpCode = stringAdapter.fromJson(reader)
                    if (otpCode == null) {
                        throw Util.unexpectedNull("otpCode", "otpCode", reader)
                    }
                }
                2 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
                3 -> {
                    confirmPassword = stringAdapter.fromJson(reader)
                    if (confirmPassword == null) {
                        throw Util.unexpectedNull("confirmPassword", "confirmPassword", reader)
                    }
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // $mask is already the complement of 0x10, so all bits will be set except for 0x10.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with "name" in the body, even as an explicit null, mask becomes 0xffffffef and
        // the constructor runs directly; without it mask stays -1, every bit set, and the
        // reflective path lets Kotlin default name to null.
        if (mask == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CompletePhoneSignupRequest(
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otpCode", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                confirmPassword = confirmPassword ?: throw Util.missingProperty("confirmPassword", "confirmPassword", reader),
                name = name
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompletePhoneSignupRequest> =
                this.constructorRef ?:
                    CompletePhoneSignupRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Absent required keys are caught only here, after endObject, as missingProperty; an
            // explicit null already failed inside the loop. The trailing null fills the synthetic
            // constructor's marker parameter.
            return localConstructor.newInstance(phoneNumber ?: throw Util.missingProperty("phoneNumber",
                "phoneNumber", reader), otpCode ?: throw Util.missingProperty("otpCode", "otpCode", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                confirmPassword ?: throw Util.missingProperty("confirmPassword", "confirmPassword",
                    reader),
                name,
                mask,
                null)
        }
    }

    /**
     * Keys are written in a fixed order, with name included even when it is null; a null request
     * is refused, so callers must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CompletePhoneSignupRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("otpCode")
        stringAdapter.toJson(writer, value_.otpCode)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("confirmPassword")
        stringAdapter.toJson(writer, value_.confirmPassword)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
