/*
 * Turns LikeStateData into JSON and back, with one optional liked field. Reading records in mask0
 * whether liked appeared. If it did, the plain constructor is used; if not, a reflected
 * constructor lets Kotlin fill in the default. Writing puts the liked key every time and passes
 * its value, null or not, to booleanAdapter.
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

class LikeStateDataJsonAdapter(
  moshi: n32,
) : oh1<LikeStateData>() {
  private val options: wa1 = wa1.E("liked")

  private val booleanAdapter: oh1<Boolean?> = moshi.b(Boolean::class.javaObjectType,
      ko0.i, "liked")

  /**
   * The reflected constructor is looked up once and reused. It is volatile so other threads see
   * it, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LikeStateData>? = null

  override fun a(reader: th1): LikeStateData {
    reader.l()
    var liked: Boolean? = null
    // Every bit starts set, which means "use the default". Reading liked clears bit 0, so -1
    // becomes -2, which equals 1.inv().
    var mask0 = -1
    while (reader.P()) {
      when (reader.o0(options)) {
        0 -> {
          // Unlike the request adapters, this one accepts a JSON null and stores it as is.
          liked = booleanAdapter.a(reader)
          mask0 = mask0 and 1.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.p0()
          reader.r0()
        }
      }
    }
    reader.t()
    if (mask0 == 1.inv()) {
        return LikeStateData(liked)
    } else {
      // The field is read once, so the null check and the later use see the same value.
      val localConstructorRef = constructorRef
      val constructor: Constructor<LikeStateData> =
      if (localConstructorRef == null) {
        // This matches the Kotlin constructor that takes the property, then an Int mask whose set
        // bits pick defaults, then a marker passed as null. When mask0 is still -1, liked gets its
        // default null.
        val local = LikeStateData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, y04.c)
        this@LikeStateDataJsonAdapter.constructorRef = local
        local

      } else {
          localConstructorRef

      }
      return constructor.newInstance(
          liked, mask0, null)

    }
  }

  override fun e(writer: uh1, value: LikeStateData?) {
    if (value == null) {
      sh1.f("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.o()
    writer.z("liked")
    booleanAdapter.e(writer, value.liked)
    writer.r()
  }

  override fun toString(): String = yq2.g(35, "GeneratedJsonAdapter(LikeStateData)")
}
