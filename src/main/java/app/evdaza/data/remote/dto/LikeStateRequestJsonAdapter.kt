/*
 * Turns LikeStateRequest into JSON and back, with three required string fields that share one
 * adapter. Reading collects the values into local variables and builds the object only after the
 * whole object has been read. Writing puts out user_id_str, slug and type in that order.
 */
package app.evdaza.data.remote.dto

import unnamed.ko0
import unnamed.n32
import unnamed.oh1
import unnamed.sh1
import unnamed.th1
import unnamed.uh1
import unnamed.wa1
import unnamed.y04
import unnamed.yq2

class LikeStateRequestJsonAdapter(
  moshi: n32,
) : oh1<LikeStateRequest>() {
  /**
   * A name's position in this list is its branch number in a: 0 is userId, 1 is slug and 2 is
   * type.
   */
  private val options: wa1 = wa1.E("user_id_str", "slug", "type")

  private val stringAdapter: oh1<String> = moshi.b(String::class.java,
      ko0.i, "userId")

  override fun a(reader: th1): LikeStateRequest {
    reader.l()
    var userId: String? = null
    var slug: String? = null
    var type: String? = null
    while (reader.P()) {
      when (reader.o0(options)) {
        // A JSON null for any of the three keys throws y04.l at once.
        0 -> userId = stringAdapter.a(reader) ?: throw y04.l("userId", "user_id_str", reader)
        1 -> slug = stringAdapter.a(reader) ?: throw y04.l("slug", "slug", reader)
        2 -> type = stringAdapter.a(reader) ?: throw y04.l("type", "type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.p0()
          reader.r0()
        }
      }
    }
    reader.t()
    // A key missing from the input throws y04.g here, after the whole object has been read.
    return LikeStateRequest(
        userId = userId ?: throw y04.g("userId", "user_id_str", reader),
        slug = slug ?: throw y04.g("slug", "slug", reader),
        type = type ?: throw y04.g("type", "type", reader)
    )
  }

  override fun e(writer: uh1, value: LikeStateRequest?) {
    // A null value writes nothing; the method returns after the sh1.f call.
    if (value == null) {
      sh1.f("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.o()
    writer.z("user_id_str")
    stringAdapter.e(writer, value.userId)
    writer.z("slug")
    stringAdapter.e(writer, value.slug)
    writer.z("type")
    stringAdapter.e(writer, value.type)
    writer.r()
  }

  override fun toString(): String =
      yq2.g(38, "GeneratedJsonAdapter(LikeStateRequest)")
}
