/*
 * Serializes values to and from byte arrays according to eleven boolean flags and a serializers
 * module. The sealed base holds the Configuration and the module. The companion is the all-false
 * default, and the ephemeris preset is derived from it through ConfigurationBuilder. Encoding and
 * decoding each build a new output or reader and engine per call, so the format object keeps no
 * per-call state.
 */
package o

internal sealed class BinaryFormat(
    internal val configuration: Configuration,
    override val module: SerialModule
) : SerialFormat {
    /**
     * All eleven flags are false here, so a ConfigurationBuilder seeded from this object starts
     * from all-false values.
     */
    companion object DefaultFormat : BinaryFormat(
        Configuration(false, false, false, false, false, false, false, false, false, false, false),
        defaultSerialModule()
    ) {
        // Built from the default format with the flags below applied
        val ephemeris: BinaryFormat = ConfigurationBuilder(DefaultFormat).apply {
            // Across these two lines every flag is assigned, so none of the default's values
            // survives. skipUnknownObjects, skipUnknownLists and definite stay false, while every
            // other flag becomes true.
            skipUnknownObjects = false; skipUnknownLists = false; skipUnknownObjectsForItem = true; skipUnknownObjectsForKey = true; skipUnknownKeys = true; minifiedKeys = true; unencodedString = true
            positiveList = true; polymorphicObjects = true; positiveObject = true; definite = false
            module = defaultSerialModule()
        }.let { builder ->
            ConfiguredBinaryFormat(
                Configuration(builder.skipUnknownObjects, builder.skipUnknownLists, builder.skipUnknownObjectsForItem, builder.skipUnknownObjectsForKey, builder.skipUnknownKeys, builder.minifiedKeys, builder.unencodedString, builder.positiveList, builder.polymorphicObjects, builder.positiveObject, builder.definite),
                builder.module
            )
        }
    }

    override fun <T> encodeToByteArray(serializer: ValueSerializer<in T>, value: T): ByteArray {
        val output = ByteOutput()
        // The flag is read on every call: a format with polymorphicObjects set writes through
        // PolymorphicEncoder, and all others write through StandardEncoder.
        val encoder = if (configuration.polymorphicObjects) PolymorphicEncoder(this, output) else StandardEncoder(this, output)
        encoder.encode(serializer, value)
        // The result is cut to size, so any bytes in the output's array past what the encoder
        // wrote are not returned.
        val size = output.size
        val buffer = ByteArray(size)
        output.array.copyInto(buffer, startIndex = 0, endIndex = size)
        return buffer
    }

    override fun <T> decodeFromByteArray(deserializer: DecodingStrategy<out T>, bytes: ByteArray): T {
        // Of the flags, only minifiedKeys goes to the reader directly; the engine receives the
        // whole format and so can reach its configuration and module.
        val reader = DecodingReader(ByteInput(bytes), configuration.minifiedKeys)
        val engine = DecodeEngine(this, reader)
        return engine.decode(deserializer)
    }
}

/**
 * This is the only subclass outside the companion, and it is how presets such as ephemeris are
 * created from the sealed base.
 */
internal class ConfiguredBinaryFormat(configuration: Configuration, module: SerialModule) : BinaryFormat(configuration, module)

/**
 * Callers build this positionally, so reordering these fields would silently swap flags. The
 * builder declares its properties in a different order, which does not matter because they are
 * read by name.
 */
internal data class Configuration(
    internal val skipUnknownObjects: Boolean,
    internal val skipUnknownLists: Boolean,
    internal val skipUnknownObjectsForItem: Boolean,
    internal val skipUnknownObjectsForKey: Boolean,
    internal val skipUnknownKeys: Boolean,
    internal val minifiedKeys: Boolean,
    internal val unencodedString: Boolean,
    internal val positiveList: Boolean,
    internal val polymorphicObjects: Boolean,
    internal val positiveObject: Boolean,
    internal val definite: Boolean
)

@Suppress("MemberVisibilityCanBePrivate")
internal class ConfigurationBuilder internal constructor(format: BinaryFormat) {
    var skipUnknownObjects: Boolean = format.configuration.skipUnknownObjects

    var skipUnknownLists: Boolean = format.configuration.skipUnknownLists

    var skipUnknownObjectsForItem: Boolean = format.configuration.skipUnknownObjectsForItem

    var skipUnknownObjectsForKey: Boolean = format.configuration.skipUnknownObjectsForKey

    var skipUnknownKeys: Boolean = format.configuration.skipUnknownKeys

    var unencodedString: Boolean = format.configuration.unencodedString

    var positiveList: Boolean = format.configuration.positiveList

    var positiveObject: Boolean = format.configuration.positiveObject

    var definite: Boolean = format.configuration.definite

    var minifiedKeys: Boolean = format.configuration.minifiedKeys

    var polymorphicObjects: Boolean = format.configuration.polymorphicObjects

    var module: SerialModule = format.module
}
