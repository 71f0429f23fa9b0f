/*
 * Reads and writes LabelType as a bare JSON string: reading passes the string to
 * LabelType.fromValue, and writing emits rawValue().
 */
package app

object LabelTypeAdapter : Adapter<LabelType> {

    override fun fromJson(jsonreader3: JsonReader3, adaptercontext: AdapterContext): LabelType {
        return read(jsonreader3, adaptercontext)
    }

    override fun toJson(jsonwriter: JsonWriter, adaptercontext: AdapterContext, value: LabelType) {
        write(jsonwriter, adaptercontext, value)
    }

    @JvmStatic
    fun read(jsonreader3: JsonReader3, adaptercontext: AdapterContext): LabelType {
        val s = jsonreader3.nextString()
        // A null string makes s!! throw, so no LabelType is built.
        return LabelType.fromValue(s!!)
    }

    @JvmStatic
    fun write(jsonwriter: JsonWriter, adaptercontext: AdapterContext, labelType: LabelType) {
        jsonwriter.value(labelType.rawValue())
    }
}
