/*
 * Converts RemoveKeyPair to and from its raw string form in JSON responses.
 */
package o

public object RemoveKeyPairAdapter : ResponseAdapter<RemoveKeyPair> {
  /**
   * A null from nextString makes the !! throw.
   */
  public override fun fromJson(reader: ResponseReader, customScalarAdapters: AdapterContext):
      RemoveKeyPair = RemoveKeyPair.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: ResponseWriter,
    customScalarAdapters: AdapterContext,
    `apolloData`: RemoveKeyPair,
  ) {
    writer.value(apolloData.rawValue)
  }
}
