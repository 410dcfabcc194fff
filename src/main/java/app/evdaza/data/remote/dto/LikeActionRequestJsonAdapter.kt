/*
 * Turns LikeActionRequest into JSON and back, with all four fields required strings that share one
 * string adapter. Reading keeps each value in a local variable while the loop runs, and builds the
 * object only after the loop ends. Writing puts out the four keys in the same order as options.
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

class LikeActionRequestJsonAdapter(
  moshi: n32,
) : oh1<LikeActionRequest>() {
  /**
   * A name's position in this list is the branch number in a: 0 is userId, 1 is slug, 2 is type
   * and 3 is doAction. Adding or moving a name means changing both places.
   */
  private val options: wa1 = wa1.E("user_id_str", "slug", "type", "do")

  private val stringAdapter: oh1<String> = moshi.b(
      String::class.java,
      ko0.i, "userId")

  override fun a(reader: th1): LikeActionRequest {
    reader.l()
    var userId: String? = null
    var slug: String? = null
    var type: String? = null
    var doAction: String? = null
    while (reader.P()) {
      when (reader.o0(options)) {
        // A key that is present with a JSON null throws y04.l at once, naming both the property
        // and the key. For example, {"user_id_str": null} fails here and does not wait for the
        // loop to end.
        0 -> userId = stringAdapter.a(reader) ?: throw y04.l("userId", "user_id_str", reader)
        1 -> slug = stringAdapter.a(reader) ?: throw y04.l("slug", "slug", reader)
        2 -> type = stringAdapter.a(reader) ?: throw y04.l("type", "type", reader)
        3 -> doAction = stringAdapter.a(reader) ?: throw y04.l("doAction", "do", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.p0()
          reader.r0()
        }
      }
    }
    reader.t()
    // A key that never appeared leaves its local null, so y04.g throws here. If a key appears
    // twice, the later value replaces the earlier one.
    return LikeActionRequest(
        userId = userId ?: throw y04.g("userId", "user_id_str", reader),
        slug = slug ?: throw y04.g("slug", "slug", reader),
        type = type ?: throw y04.g("type", "type", reader),
        doAction = doAction ?: throw y04.g("doAction", "do", reader)
    )
  }

  override fun e(writer: uh1, value: LikeActionRequest?) {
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
    writer.z("do")
    stringAdapter.e(writer, value.doAction)
    writer.r()
  }

  override fun toString(): String = yq2.g(39,
      "GeneratedJsonAdapter(LikeActionRequest)")
}
