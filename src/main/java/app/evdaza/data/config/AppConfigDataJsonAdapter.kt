/*
 * Converts AppConfigData to and from JSON with one Moshi adapter per property type, each built
 * once in the constructor and reused for every call. fromJson reads keys in any order into
 * nullable locals and clears a bit in mask0 for each defaulted property it sees. It then builds
 * the object directly when all three defaulted properties were present. Otherwise it uses the
 * Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson writes all
 * seven keys in declaration order.
 */
package app.evdaza.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppConfigDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppConfigData>() {
  /**
   * selectName returns a key's index in this list or -1, so this order must match the when
   * branches below: 0 is maintenanceMode through 6 for card.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maintenanceMode",
      "maintenanceMessage", "appUrl", "baseUrl", "maxHorizontalListItems", "premiumPlans", "card")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "maintenanceMode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "maintenanceMessage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxHorizontalListItems")

  private val listOfPremiumPlanAdapter: JsonAdapter<List<PremiumPlan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PremiumPlan::class.java),
      emptySet(), "premiumPlans")

  /**
   * Typed as nullable so an explicit JSON null for card is accepted rather than rejected.
   */
  private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> =
      moshi.adapter(PaymentCard::class.java, emptySet(), "card")

  @Volatile
  private var constructorRef: Constructor<AppConfigData>? = null

  /**
   * 35 is the exact length of GeneratedJsonAdapter(AppConfigData): 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AppConfigData").append(')') }

  override fun fromJson(reader: JsonReader): AppConfigData {
    var maintenanceMode: Boolean? = null
    var maintenanceMessage: String? = null
    var appUrl: String? = null
    var baseUrl: String? = null
    // Starts at 0, not null, because it is passed as a primitive int to the defaults constructor;
    // when the key is absent, bit 4 of mask0 stays set and that constructor uses 10 instead.
    var maxHorizontalListItems: Int? = 0
    var premiumPlans: List<PremiumPlan>? = null
    var card: PaymentCard? = null
    // A set bit i means parameter i takes its default; -1 starts with every bit set, and only bits
    // 4, 5 and 6 are ever cleared, one for each defaulted property read.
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
          // A JSON null for a non-null property throws at once; if a key repeats, the later value
          // overwrites the earlier one.
          maintenanceMode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maintenanceMode", "maintenanceMode", reader)
        }
        1 -> {
          maintenanceMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maintenanceMessage", "maintenanceMessage", reader)
        }
        2 -> {
          appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl", "appUrl", reader)
        }
        3 -> {
          baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
        }
        4 -> {
          maxHorizontalListItems = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxHorizontalListItems", "maxHorizontalListItems", reader)
          // Clears bit 4 (0x10), marking maxHorizontalListItems as supplied.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          premiumPlans = listOfPremiumPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premiumPlans", "premiumPlans", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // An explicit null for card is kept as given and still clears bit 6.
          card = nullablePaymentCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff8f is -1 with bits 4, 5 and 6 cleared, so the !! below cannot fail here. Example:
    // JSON with the four required keys plus card gives mask0 = 0xffffffbf, which fails this test.
    // The reflective path then fills maxHorizontalListItems with 10 and premiumPlans with an empty
    // list.
    if (mask0 == 0xffffff8f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppConfigData(
          maintenanceMode = maintenanceMode ?: throw Util.missingProperty("maintenanceMode", "maintenanceMode", reader),
          maintenanceMessage = maintenanceMessage ?: throw Util.missingProperty("maintenanceMessage", "maintenanceMessage", reader),
          appUrl = appUrl ?: throw Util.missingProperty("appUrl", "appUrl", reader),
          baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader),
          maxHorizontalListItems = maxHorizontalListItems!!,
          premiumPlans = premiumPlans!!,
          card = card
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then assign the ones that were set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AppConfigData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, List::class.java, PaymentCard::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // mask0 and a null marker follow the seven values, matching the parameter list looked up
      // above; absent required properties still throw missingProperty here.
      return localConstructor.newInstance(
          maintenanceMode ?: throw Util.missingProperty("maintenanceMode", "maintenanceMode", reader),
          maintenanceMessage ?: throw Util.missingProperty("maintenanceMessage", "maintenanceMessage", reader),
          appUrl ?: throw Util.missingProperty("appUrl", "appUrl", reader),
          baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader),
          maxHorizontalListItems,
          premiumPlans,
          card,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Rejects a null value, then writes every key, card included, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: AppConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maintenanceMode")
    booleanAdapter.toJson(writer, value_.maintenanceMode)
    writer.name("maintenanceMessage")
    stringAdapter.toJson(writer, value_.maintenanceMessage)
    writer.name("appUrl")
    stringAdapter.toJson(writer, value_.appUrl)
    writer.name("baseUrl")
    stringAdapter.toJson(writer, value_.baseUrl)
    writer.name("maxHorizontalListItems")
    intAdapter.toJson(writer, value_.maxHorizontalListItems)
    writer.name("premiumPlans")
    listOfPremiumPlanAdapter.toJson(writer, value_.premiumPlans)
    writer.name("card")
    nullablePaymentCardAdapter.toJson(writer, value_.card)
    writer.endObject()
  }
}
