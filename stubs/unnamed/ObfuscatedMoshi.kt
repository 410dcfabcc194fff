// Stand-in for Moshi under its shrunk names (n32 = Moshi, oh1 = JsonAdapter, th1 = JsonReader,
// uh1 = JsonWriter, wa1 = JsonReader.Options). Each wraps and hands on to the real com.squareup.moshi
// class; JsonAdapterFactory builds the generated adapters that take n32.
package unnamed

import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Type

class n32(@JvmField val moshi: com.squareup.moshi.Moshi) {
    fun <T> b(type: Type?, annotations: Set<Annotation>, fieldName: String): oh1<T> =
        oh1.wrap(moshi.adapter(type!!, annotations, fieldName))
}

abstract class oh1<T> : JsonAdapter<T>() {
    abstract fun a(reader: th1): T?
    abstract fun e(writer: uh1, value: T?)

    override fun fromJson(reader: com.squareup.moshi.JsonReader): T? = a(th1(reader))
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: T?) = e(uh1(writer), value)

    companion object {
        @JvmStatic
        fun <T> wrap(real: JsonAdapter<T>): oh1<T> = object : oh1<T>() {
            override fun a(reader: th1): T? = real.fromJson(reader.reader)
            override fun e(writer: uh1, value: T?) = real.toJson(writer.writer, value)
        }
    }
}

class th1(@JvmField val reader: com.squareup.moshi.JsonReader) {
    fun l() = reader.beginObject()
    fun t() = reader.endObject()
    fun P(): Boolean = reader.hasNext()
    fun o0(options: wa1): Int = reader.selectName(options.options)
    fun p0() = reader.skipName()
    fun r0() = reader.skipValue()
}

class uh1(@JvmField val writer: com.squareup.moshi.JsonWriter) {
    fun o() = writer.beginObject()
    fun r() = writer.endObject()
    fun z(name: String) = writer.name(name)
}

class wa1(@JvmField val options: com.squareup.moshi.JsonReader.Options) {
    companion object {
        @JvmStatic
        fun E(vararg names: String) = wa1(com.squareup.moshi.JsonReader.Options.of(*names))
    }
}
