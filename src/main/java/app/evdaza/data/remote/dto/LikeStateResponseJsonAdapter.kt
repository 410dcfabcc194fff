/*
 * Turns LikeStateResponse into JSON and back, where both the liked flag and the nested
 * LikeStateData are optional. The nested object goes through likeStateDataAdapter, which is taken
 * from moshi, so that adapter's own rules apply inside data. While reading, mask0 records which
 * keys appeared. If both appeared, the plain constructor is used; otherwise a cached reflected
 * constructor lets Kotlin give the missing ones their defaults.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import unnamed.ko0
import unnamed.n32
import unnamed.oh1
import unnamed.sh1
import unnamed.th1
import unnamed.uh1
import unnamed.wa1
import unnamed.y04
import unnamed.yq2

class LikeStateResponseJsonAdapter(
  moshi: n32,
) : oh1<LikeStateResponse>() {
  private val options: wa1 = wa1.E("liked", "data")

  private val booleanAdapter: oh1<Boolean?> = moshi.b(Boolean::class.javaObjectType,
      ko0.i, "liked")

  private val likeStateDataAdapter: oh1<LikeStateData?> =
      moshi.b(LikeStateData::class.java, ko0.i, "data")

  /**
   * The reflected constructor is looked up once and reused. It is volatile so other threads see
   * it, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LikeStateResponse>? = null

  override fun a(reader: th1): LikeStateResponse {
    reader.l()
    var liked: Boolean? = null
    var data: LikeStateData? = null
    // Bit 0 stands for liked and bit 1 for data. A set bit means that key was absent and its
    // default should be used.
    var mask0 = -1
    while (reader.P()) {
      when (reader.o0(options)) {
        0 -> {
          liked = booleanAdapter.a(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          data = likeStateDataAdapter.a(reader)
          // For example, when both keys are read, -1 and ~1 gives -2, and then -2 and ~2 gives -4,
          // which equals 3.inv().
          mask0 = mask0 and 2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.p0()
          reader.r0()
        }
      }
    }
    reader.t()
    // If only liked was present, mask0 stays at -2. This check then fails, and data gets its
    // default through the reflected constructor.
    if (mask0 == 3.inv()) {
        return LikeStateResponse(liked, data)
    } else {
      val localConstructorRef = constructorRef
      val constructor: Constructor<LikeStateResponse> =
      if (localConstructorRef == null) {
        // The parameter types must match the constructor: both properties, then the Int mask, then
        // the marker, which is passed as null below.
        val local = LikeStateResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, LikeStateData::class.java, Int::class.javaPrimitiveType, y04.c)
        this@LikeStateResponseJsonAdapter.constructorRef = local
        local

      } else {
          localConstructorRef

      }
      return constructor.newInstance(
          liked, data, mask0, null)

    }
  }

  override fun e(writer: uh1, value: LikeStateResponse?) {
    // A null value writes nothing; otherwise both keys are written, even when their values are
    // null.
    if (value == null) {
      sh1.f("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.o()
    writer.z("liked")
    booleanAdapter.e(writer, value.liked)
    writer.z("data")
    likeStateDataAdapter.e(writer, value.data)
    writer.r()
  }

  override fun toString(): String = yq2.g(39, "GeneratedJsonAdapter(LikeStateResponse)")
}
