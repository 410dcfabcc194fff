/*
 * Converts UserProfileDto to and from JSON for Moshi. fromJson walks the object's keys and matches
 * each one against the options table by index. It reads the value with a shared nullable adapter
 * and clears that field's bit in a mask. Once the object closes, the mask picks either the plain
 * constructor, when all seven keys were seen, or the Kotlin defaults constructor, which is looked
 * up reflectively once and cached in constructorRef. toJson writes the seven keys in a fixed order
 * and rejects a null value outright.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserProfileDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfileDto>() {
    /**
     * The key order here fixes the indices that selectName returns, so it must match the when
     * branches in fromJson; a name not in the table yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "email", "phoneNumber", "name", "isPremium", "premiumExpiresAt",
            "remainingDays")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPremium")

    /**
     * javaObjectType gives a boxed Int adapter, so a JSON null becomes a null remainingDays
     * instead of a failure.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingDays")

    /**
     * Set by the first call that needs defaults and reused afterwards; concurrent first calls may
     * each look it up, but they all store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfileDto>? = null

    override fun fromJson(reader: JsonReader): UserProfileDto {
        var id: String? = null

        var email: String? = null

        var phoneNumber: String? = null

        var name: String? = null

        var isPremium: Boolean? = null

        var premiumExpiresAt: String? = null

        var remainingDays: Int? = null

        // All bits start set, and bit n is cleared when key n is read, even if its value is JSON
        // null. Any bit still set later tells the defaults constructor to use that parameter's
        // default. A repeated key overwrites the earlier value and its bit stays cleared.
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
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isPremium = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    premiumExpiresAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    remainingDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means the low seven bits are all cleared, so every key appeared. For example,
        // a body with only id and email leaves mask0 at 0xfffffffc, and the other five fields take
        // their null defaults.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserProfileDto(
                id = id,
                email = email,
                phoneNumber = phoneNumber,
                name = name,
                isPremium = isPremium,
                premiumExpiresAt = premiumExpiresAt,
                remainingDays = remainingDays,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserProfileDto> = this.constructorRef ?:
                UserProfileDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the parameter order, then the mask, then null for the trailing
            // DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                id,
                email,
                phoneNumber,
                name,
                isPremium,
                premiumExpiresAt,
                remainingDays,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, null or not; whether a name with a null value reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isPremium")
        nullableBooleanAdapter.toJson(writer, value_.isPremium)
        writer.name("premiumExpiresAt")
        nullableStringAdapter.toJson(writer, value_.premiumExpiresAt)
        writer.name("remainingDays")
        nullableIntAdapter.toJson(writer, value_.remainingDays)
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(UserProfileDto)" and serves as the builder's
     * initial capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserProfileDto").append(')')
    }
}
