/*
 * Writes a Configuration as a single configuration key whose value is a nested object built by
 * ConfigurationInputAdapter. Decoding is not supported, so fromJson always throws, and
 * writeConfiguration just forwards to toJson.
 */
package o

public object ConfigurationVariablesAdapter : Adapter<Configuration> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Configuration {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Configuration,
  ) {
    writer.name("configuration")
    ConfigurationInputAdapter.obj().toJson(writer, customScalarAdapters, value.configuration)
  }

  @JvmStatic
  public fun writeConfiguration(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Configuration,
  ): Unit {
    ConfigurationVariablesAdapter.toJson(writer, customScalarAdapters, value)
  }
}
