/*
 * Reads and writes BannerResponse as a JSON object with one required items list, using a
 * list-of-ContentItemDto adapter built from moshi.b.
 */
package app.evdaza.data.remote.dto

import unnamed.b91
import unnamed.n32
import unnamed.oh1
import unnamed.sh1
import unnamed.th1
import unnamed.uh1
import unnamed.wa1
import unnamed.y04
import unnamed.yq2

class BannerResponseJsonAdapter(moshi: n32) : oh1<BannerResponse>() {
    @JvmField
    val options: wa1 = wa1.E("items")

    @JvmField
    val listOfNullableContentItemDtoAdapter: oh1<List<ContentItemDto>> = moshi.b(b91.J(List::class.java, ContentItemDto::class.java), emptySet(), "items")

    override fun a(reader: th1): BannerResponse {
        var items: List<ContentItemDto>? = null

        reader.l()
        while (reader.P()) {
            when (reader.o0(options)) {
                // An items value that decodes to null throws the error built by y04.l; a repeated
                // key overwrites the earlier list.
                0 -> items = listOfNullableContentItemDtoAdapter.a(reader) ?: throw y04.l("items", "items", reader)
                -1 -> {
                    reader.p0()
                    reader.r0()
                }
            }
        }

        reader.t()

        // A missing items key leaves items null and throws the error built by y04.g, so a
        // BannerResponse is never built without a list.
        return BannerResponse(
            items = items ?: throw y04.g("items", "items", reader)
        )
    }

    override fun e(writer: uh1, value_: BannerResponse?) {
        if (value_ == null) {
            sh1.f("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.o()

        writer.z("items")
        listOfNullableContentItemDtoAdapter.e(writer, value_.items)

        writer.r()
    }

    override fun toString(): String =
        yq2.g(36, "GeneratedJsonAdapter(BannerResponse)")
}
