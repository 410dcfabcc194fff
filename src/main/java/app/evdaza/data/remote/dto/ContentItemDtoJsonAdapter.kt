/*
 * Converts ContentItemDto to and from a JSON object, mapping snake_case keys such as title_en,
 * card_image and is_premium onto the Kotlin properties. fromJson reads keys in any order into
 * local variables, passing each value to a per-type adapter taken from the Moshi instance at
 * construction. It also records in a bit mask which defaulted fields appeared. After the object
 * closes, the mask decides whether the primary constructor is called directly or Kotlin's defaults
 * constructor is called through reflection, which is looked up once and cached. toJson writes
 * every key in a fixed order from the value's properties.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GeneratedJsonAdapter for [ContentItemDto] */
class ContentItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentItemDto>() {
    /**
     * selectName returns the position of the matched key in this list, so 0 is id and 12 is
     * description; inserting or reordering a key shifts every later when-branch and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "title_en",
            "subtitle", "year", "duration", "card_image", "backdrop", "type", "genres", "rating",
            "is_premium", "description")

    /**
     * The name argument only labels errors; this one adapter also serves title and type, and all
     * three reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "titleEn")

    /**
     * Requesting the boxed Integer type lets a JSON null for year or duration come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "year")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "genres")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "rating")

    /**
     * A non-null adapter, so a JSON null for is_premium fails instead of producing false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isPremium")

    @Volatile
    private var constructorRef: Constructor<ContentItemDto>? = null

    override fun fromJson(reader: JsonReader): ContentItemDto {
        // Locals start null so that, after the loop, a missing required key can be told apart from
        // a present one.
        var id: String? = null
        var title: String? = null
        var titleEn: String? = null
        var subtitle: String? = null
        var year: Int? = null
        var duration: Int? = null
        var cardImageUrl: String? = null
        var backdropImageUrl: String? = null
        var type: String? = null
        var genres: List<String>? = null
        var rating: Float? = null
        // This false is only passed when is_premium was absent, and then bit 11 is still set, so
        // the class's own default is used instead.
        var isPremium: Boolean = false
        var description: String? = null
        // All bits start set; each defaulted field clears the bit at its constructor parameter
        // index when its key is seen, and any bit left set means the declared default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested objects included, keeps unexpected server
                    // fields from failing the parse.
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id fails here with unexpectedNull; an absent id fails
                    // later with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    titleEn = nullableStringAdapter.fromJson(reader)
                    // Bit 2 matches titleEn's parameter index; a key holding an explicit null
                    // still clears the bit, so null is passed rather than the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    year = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    cardImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    backdropImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // No bit is cleared: type, like id and title, has no default, which is why
                    // bits 0, 1 and 8 stay set in the expected mask.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                9 -> {
                    genres = listOfStringAdapter.fromJson(reader)
                    // Bit 9 rather than 8, because parameter 8 is type.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    rating = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isPremium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPremium", "is_premium", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe103 is -1 with bits 2 to 7 and 9 to 12 cleared, so it matches only when all ten
        // defaulted keys were present. Example: a payload holding only id, title and type leaves
        // mask0 at -1 and takes the reflective branch.
        if (mask0 == 0xffffe103.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ContentItemDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                titleEn = titleEn,
                subtitle = subtitle,
                year = year,
                duration = duration,
                cardImageUrl = cardImageUrl,
                backdropImageUrl = backdropImageUrl,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                genres = genres,
                rating = rating,
                isPremium = isPremium,
                description = description
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    ContentItemDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    Float::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            // The arguments follow the lookup signature: thirteen properties, then mask0, whose
            // set bits make the defaults constructor substitute declared defaults, then null for
            // the marker parameter. Any change to ContentItemDto's parameters must be mirrored in
            // both the lookup and this list.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                titleEn,
                subtitle,
                year,
                duration,
                cardImageUrl,
                backdropImageUrl,
                type ?: throw Util.missingProperty("type", "type", reader),
                genres,
                rating,
                isPremium,
                description,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ContentItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written; whether a null property keeps its key in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("title_en")
        nullableStringAdapter.toJson(writer, value.titleEn)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value.year)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("card_image")
        nullableStringAdapter.toJson(writer, value.cardImageUrl)
        writer.name("backdrop")
        nullableStringAdapter.toJson(writer, value.backdropImageUrl)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("genres")
        listOfStringAdapter.toJson(writer, value.genres)
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value.rating)
        writer.name("is_premium")
        booleanAdapter.toJson(writer, value.isPremium)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 prefix characters, 14 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ContentItemDto").append(')') }
}
