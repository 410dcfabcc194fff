/*
 * Converts AuthResponse to and from JSON: a reads the five properties through adapters obtained
 * from moshi.b, and e writes them back in declaration order. While reading, a bit mask records
 * which names appeared, and the result is built either through the primary constructor or through
 * a cached reflective constructor that fills in defaults.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import unnamed.n32
import unnamed.oh1
import unnamed.sh1
import unnamed.th1
import unnamed.uh1
import unnamed.wa1
import unnamed.y04
import unnamed.yq2

class AuthResponseJsonAdapter(moshi: n32) : oh1<AuthResponse>() {
    /**
     * The names are listed in the same order as the when branches 0 to 4 in a, so reordering one
     * requires reordering the other.
     */
    @JvmField
    val options: wa1 = wa1.E("accessToken", "refreshToken", "expiresIn", "tokenType", "user")

    @JvmField
    val nullableStringAdapter: oh1<String?> = moshi.b(String::class.java, emptySet(), "accessToken")

    @JvmField
    val nullableIntAdapter: oh1<Int?> = moshi.b(Int::class.javaObjectType, emptySet(), "expiresIn")

    @JvmField
    val nullableUserProfileDtoAdapter: oh1<UserProfileDto?> = moshi.b(UserProfileDto::class.java, emptySet(), "user")

    @Volatile
    @JvmField
    var constructor: Constructor<AuthResponse>? = null

    override fun a(reader: th1): AuthResponse {
        reader.l()
        var nullableStringAdapter1: String? = null
        var nullableStringAdapter2: String? = null
        var nullableIntAdapter1: Int? = null
        var nullableStringAdapter3: String? = null
        var nullableUserProfileDtoAdapter1: UserProfileDto? = null
        // Each cleared bit marks a property present in the JSON; set bits fall back to defaults.
        var mask0 = -1
        while (reader.P()) {
            when (reader.o0(options)) {
                // A key seen twice is read again, and the later value overwrites the earlier one.
                0 -> {
                    nullableStringAdapter1 = nullableStringAdapter.a(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    nullableStringAdapter2 = nullableStringAdapter.a(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    nullableIntAdapter1 = nullableIntAdapter.a(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    nullableStringAdapter3 = nullableStringAdapter.a(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    nullableUserProfileDtoAdapter1 = nullableUserProfileDtoAdapter.a(reader)
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {
                    reader.p0()
                    reader.r0()
                }
            }
        }

        reader.t()

        // 0xffffffe0 is -1 with its low five bits cleared, meaning all five names were seen, so
        // the primary constructor is called directly.
        return if (mask0 == 0xffffffe0.toInt()) {
            AuthResponse(
                accessToken = nullableStringAdapter1,
                refreshToken = nullableStringAdapter2,
                expiresIn = nullableIntAdapter1,
                tokenType = nullableStringAdapter3,
                user = nullableUserProfileDtoAdapter1
            )
        } else {
            // Example: JSON holding only accessToken and expiresIn leaves mask0 = 0xfffffffa; bits
            // 2, 8 and 16 stay set, so refreshToken, tokenType and user take their null defaults
            // through this constructor.
            var localItemAdapter = constructor
            if (localItemAdapter == null) {
                // There are seven parameter types: the five properties, the Int slot that receives
                // mask0, and y04.c as the last slot, which receives null in newInstance.
                val paramsArray = arrayOfNulls<Class<*>?>(7)
                paramsArray[0] = java.lang.String::class.java
                paramsArray[1] = java.lang.String::class.java
                paramsArray[2] = java.lang.Integer::class.java
                paramsArray[3] = java.lang.String::class.java
                paramsArray[4] = UserProfileDto::class.java
                paramsArray[5] = Int::class.java
                paramsArray[6] = y04.c

                localItemAdapter = AuthResponse::class.java.getDeclaredConstructor(*paramsArray).also { constructor = it }
            }
            localItemAdapter.newInstance(nullableStringAdapter1, nullableStringAdapter2, nullableIntAdapter1, nullableStringAdapter3, nullableUserProfileDtoAdapter1, mask0, null)
        }
    }

    /**
     * A null value is passed to sh1.f with the message and nothing is written; otherwise each name
     * goes to z followed by its value's adapter, whether or not the value is null.
     */
    override fun e(writer: uh1, value_: AuthResponse?) {
        if (value_ == null) {
            sh1.f("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.o()

        writer.z("accessToken")
        nullableStringAdapter.e(writer, value_.accessToken)

        writer.z("refreshToken")
        nullableStringAdapter.e(writer, value_.refreshToken)

        writer.z("expiresIn")
        nullableIntAdapter.e(writer, value_.expiresIn)

        writer.z("tokenType")
        nullableStringAdapter.e(writer, value_.tokenType)

        writer.z("user")
        nullableUserProfileDtoAdapter.e(writer, value_.user)

        writer.r()
    }

    override fun toString(): String =
        yq2.g(34, "GeneratedJsonAdapter(AuthResponse)")
}
