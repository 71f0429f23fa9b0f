/*
 * Converts KeyPairGrants to and from a single JSON string: reading parses the next string token,
 * and writing emits the text from grants().
 */
package o

object KeyPairGrantsAdapter : ResponseAdapter<KeyPairGrants> {
  override fun write(
    writer: ResponseWriter,
    adapterContext: AdapterContext,
    value: KeyPairGrants
  ) {
    writer.writeGrants(adapterContext, value)
  }

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): KeyPairGrants {
    return reader.readGrants(adapterContext)
  }

  fun JsonReader.readGrants(adapterContext: AdapterContext): KeyPairGrants {
    // The !! throws if nextString() returns null, so the token must be a non-null string.
    return KeyPairGrants.parse(nextString()!!)
  }

  fun ResponseWriter.writeGrants(adapterContext: AdapterContext, value: KeyPairGrants) {
    this.value(value.grants())
  }
}
