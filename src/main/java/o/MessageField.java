/*
 * Encodes a field whose value is another message, taken from owner.getMessage().encoder(), as an
 * optional tag, an optional length and the embedded body. encodedSize counts the same three parts
 * that writeTo emits, with contextSpecific deciding whether the tag is included.
 */
package o;

import java.io.IOException;

public class MessageField extends FieldBase {

  public MessageField(
      boolean requiredOrPacked
    , int tag
    , FieldEncoding encoding
  ) {
    super(
        requiredOrPacked
      , tag
      , encoding
    );
  }

  MessageField(
      int intOptions
    , int tag
    , int runtimeType
    , FieldEncoding wireType
  ) {
    super(
        intOptions
      , tag
      , runtimeType
      , wireType
    );
  }

  @Override
  final MessageEncoder encoder() { return this; }

  @Override
  final FieldDelegate delegate(
    MessageEncoder embed
  ) {
    return new NestedDelegate(embed);
  }

  @Override
  final int encodedSize(
    boolean contextSpecific
  ) {
    MessageEncoder embedded = owner.getMessage().encoder();
    // encodings 1 and 3 put a length in front of the embedded body
    boolean groupEncoding =
         encoding == 1
      || encoding == 3;
    int bodySize = embedded.encodedSize(groupEncoding);
    if(groupEncoding) {
      int lengthSize;
      // Lengths under 128 take one byte; larger ones take one byte plus one per byte of the value,
      // so 200 needs 2 and 300 needs 3.
      if(bodySize >= 128) {
        lengthSize = 2;
        int rest = bodySize;
        while((rest >>>= 8) != 0) { lengthSize++; }
      }
      else { lengthSize = 1; }
      bodySize += lengthSize;
    }

    int keySize = 0;
    if(contextSpecific) {
      // Tags under 31 fit in one byte; larger ones take two plus one per further 7 bits, so 31
      // needs 2 and 200 needs 3.
      if(tag >= 31) {
        keySize = 2;
        int rest = tag;
        while((rest >>>= 7) != 0) { keySize++; }
      }
      else { keySize = 1; }
    }
    return keySize + bodySize;
  }

  @Override
  final boolean isEmbedded() {
    return encoding == 1
        || encoding == 3
        || owner.getMessage().encoder().isEmbedded();
  }

  @Override
  final void writeTo(
      ProtoWriter output
    , boolean contextSpecific
  )
    throws IOException
  {
    MessageEncoder embedded = owner.getMessage().encoder();
    boolean groupEncoding =
         encoding == 1
      || encoding == 3;
    if(contextSpecific) {
      // Bit 0x20 is added to flags when the value carries a length or the embedded encoder reports
      // itself as embedded.
      output.writeTag(
          groupEncoding || embedded.isEmbedded() ? flags | 0x20 : flags
        , tag
      );
    }

    if(groupEncoding) {
      output.writeVarint32(embedded.encodedSize(true));
    }
    embedded.writeTo(output.position(), groupEncoding);
  }
}
