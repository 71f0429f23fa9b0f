/*
 * Bundles the settings of a connection: a sequence length, a start offset, an alphabet, a codec,
 * two slots and an output hash. It also builds a lookup hash and a codec table from the alphabet
 * and codec.
 */
package o;

public class ConnectionSlots extends ConnectionInfo {
  public Alphabet alphabet;
  public Codec codec;
  public int count;
  public Slot slot;
  public Slot slot2;
  public int start;

  private Hash hash;

  private Codec[] codecs;

  public ConnectionSlots(int sequenceLen, int start, Alphabet alphabet, Codec codec, Slot slot1, Slot slot2, Hash hash) {
    super(true);
    this.start = start;
    this.count = sequenceLen;
    this.alphabet = alphabet;
    this.codec = codec;
    // The hash argument becomes outputHash, and the private hash field is built separately below.
    this.outputHash = hash;
    this.slot = slot1;
    this.slot2 = slot2;
    // Both derived fields are computed only here, so later changes to the public alphabet or codec
    // leave them as they were.
    this.hash = Tables.build(alphabet, codec);
    this.codecs = new CodecTable(alphabet, codec).table;
  }

  public Hash outputHash;
}
