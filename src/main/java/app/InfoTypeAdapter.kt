/*
 * Reads and writes InfoType as a bare JSON string: reading passes the string to
 * InfoType.fromValue, and writing emits rawValue().
 */
package app

object InfoTypeAdapter : Adapter<InfoType> {

    override fun fromJson(jsonreader3: JsonReader3, adaptercontext: AdapterContext): InfoType {
        return read(jsonreader3, adaptercontext)
    }

    override fun toJson(jsonwriter: JsonWriter, adaptercontext: AdapterContext, value: InfoType) {
        write(jsonwriter, adaptercontext, value)
    }

    @JvmStatic
    fun read(jsonreader3: JsonReader3, adaptercontext: AdapterContext): InfoType {
        val s = jsonreader3.nextString()
        // A null string makes s!! throw before fromValue is reached.
        return InfoType.fromValue(s!!)
    }

    @JvmStatic
    fun write(jsonwriter: JsonWriter, adaptercontext: AdapterContext, infoType: InfoType) {
        jsonwriter.value(infoType.rawValue())
    }
}
