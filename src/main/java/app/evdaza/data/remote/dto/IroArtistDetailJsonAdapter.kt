/*
 * Converts IroArtistDetail to and from JSON objects. fromJson accepts keys in any order and
 * matches each one by its index in options. It records each key it sees by clearing a bit in
 * mask0, and it skips unknown keys. If all nine keys were present, it calls the normal
 * constructor. Otherwise it calls the Kotlin defaults constructor through reflection and caches
 * that constructor in constructorRef. toJson always writes the nine names in one fixed order.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IroArtistDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IroArtistDetail>() {
    /**
     * The position of each name here is the selectName index handled in fromJson, so reordering
     * this list also means changing the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "englishDisplayName",
            "alternateDisplayName", "firstName", "lastName", "dateOfBirth", "bio", "images")

    /**
     * The boxed Long type is requested so that the adapter matches the nullable Long? property.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    /**
     * This single adapter is shared by all seven String fields, and "slug" is only the field name
     * passed in for context.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "slug")

    private val imagesAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images")

    // Cached constructor that applies defaults for absent properties.
    @Volatile
    private var constructorRef: Constructor<IroArtistDetail>? = null

    override fun fromJson(reader: JsonReader): IroArtistDetail {
        var id: Long? = null
        var slug: String? = null
        var englishDisplayName: String? = null
        var alternateDisplayName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: String? = null
        var bio: String? = null
        var images: List<String>? = null
        // All bits start set. Reading key n clears bit n, so a bit still set afterwards means that
        // field was missing from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    englishDisplayName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    alternateDisplayName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    bio = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                // Bit 0x100 is the ninth and last tracked field, which is why the full mask has
                // nine low bits cleared.
                8 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -512 is -1 with its low nine bits cleared, which means every key appeared. For
        // example, if only "bio" is missing, bit 0x80 stays set, mask0 becomes -384, and the else
        // branch runs.
        return if (mask0 == -512) {
            IroArtistDetail(
                id = id,
                slug = slug,
                englishDisplayName = englishDisplayName,
                alternateDisplayName = alternateDisplayName,
                firstName = firstName,
                lastName = lastName,
                dateOfBirth = dateOfBirth,
                bio = bio,
                images = images
            )
        } else {
            // Looks up the synthetic constructor, which takes the nine values, then the Int mask,
            // then the marker type. The result is stored, so later calls skip the reflection, and
            // concurrent callers can at worst repeat the lookup.
            val localConstructor: Constructor<IroArtistDetail> = this.constructorRef ?:
                IroArtistDetail::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                also { this.constructorRef = it }
            // Each parameter whose mask bit is still set receives its declared default, null, in
            // place of the value passed here. The trailing null fills the marker slot.
            localConstructor.newInstance(id, slug, englishDisplayName, alternateDisplayName,
                firstName, lastName, dateOfBirth, bio, images, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: IroArtistDetail?) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All names are written no matter which keys were present when the object was read.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("englishDisplayName")
        stringAdapter.toJson(writer, value.englishDisplayName)
        writer.name("alternateDisplayName")
        stringAdapter.toJson(writer, value.alternateDisplayName)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("bio")
        stringAdapter.toJson(writer, value.bio)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    /**
     * The capacity of 37 is exactly the length of "GeneratedJsonAdapter(IroArtistDetail)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("IroArtistDetail").append(')')
    }
}
