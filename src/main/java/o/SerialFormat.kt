package o

/**
 * Contract for formats that turn a value into a byte array and back.
 */
internal interface SerialFormat {
    val module: SerialModule
    fun <T> encodeToByteArray(serializer: ValueSerializer<in T>, value: T): ByteArray
    fun <T> decodeFromByteArray(deserializer: DecodingStrategy<out T>, bytes: ByteArray): T
}
