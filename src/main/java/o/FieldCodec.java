package o;

import java.io.IOException;

/**
 * A strategy for encoding/decoding a single type of field in a message.
 */
abstract class FieldCodec<T, B> {

  abstract T combine(T a, T b);

  abstract void writeField(T field, WireOutput writer) throws IOException;

  abstract void writeSerialized(T serialized, WireOutput writer) throws IOException;

  abstract int computeSize(T value);

  abstract int getWireType(T value);

  /**
   * Merges a field from the input data stream to the specified field
   * builder.
   */
  final boolean parseField(B builder, WireInput input) throws IOException {
    // A tag packs the field number and wire type together. With the protobuf layout (number << 3 |
    // type), tag 10 gives field 1 and wire type 2.
    int tag = input.readTag();
    int fieldNumber = WireFormat.getTagFieldNumber(tag);
    int wireType = WireFormat.getTagWireType(tag);
    // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 group start, 4 group end, 5 fixed32.
    // Any other value is rejected with an exception.
    switch (wireType) {
      case 0:
        setVarint(builder, fieldNumber, input.readVarint());
        return true;
      case 1:
        setFixed64(builder, fieldNumber, input.readFixed64());
        return true;
      case 2:
        setBytes(builder, fieldNumber, input.readBytes());
        return true;
      case 3:
        B group = newBuilder();
        // Tag that has to close the group: same field number, end-group wire type.
        int endTag = WireFormat.makeTag(fieldNumber, 4);
        // Nested fields are merged into a fresh builder until a nested call returns false on an
        // end-group tag. The loop also stops when the input limit equals Integer.MAX_VALUE.
        while (input.getLimit() != Integer.MAX_VALUE && parseField(group, input)) {}
        if (endTag != input.readTag()) {
          throw new ProtocolException("Protocol message end-group tag did not match expected tag.");
        }
        // The group is attached to the outer builder only after its closing tag has matched.
        setGroup(builder, fieldNumber, buildField(group));
        return true;
      case 4:
        // False tells an enclosing group loop that its group has ended. No field is set here.
        return false;
      case 5:
        setFixed32(builder, fieldNumber, input.readFixed32());
        return true;
      default:
        throw new ProtocolException.InvalidWireType("Protocol message tag had invalid wire type.");
    }
  }

  /**
   * Creates a new builder instance for this {@code FieldCodec}.
   */
  abstract B newBuilder();

  /**
   * Converts to a field builder.
   *
   * @param message the message containing the field
   */
  abstract B toBuilder(Object message);

  /**
   * Merges from a builder into the message.
   *
   * @param message the message containing the field
   */
  abstract void mergeFrom(Object message, B builder);

  /**
   * Builds and returns the built field.
   */
  abstract T buildField(B builder);

  /**
   * Gets a field from a message.
   *
   * @param message the message containing the field
   */
  abstract T getField(Object message);

  /**
   * Sets the field on a builder.
   *
   * @param fieldNumber the number of the field in the message
   */
  abstract void setGroup(B builder, int fieldNumber, T value);

  /**
   * Sets the field on a builder, with support for scalar types.
   *
   * @param fieldNumber the number of the field in the message
   */
  abstract void setVarint(B builder, int fieldNumber, long value);

  /**
   * Sets the field on a builder, with support for scalar types.
   *
   * @param fieldNumber the number of the field in the message
   */
  abstract void setFixed32(B builder, int fieldNumber, int value);

  /**
   * Sets the field on a builder, with support for scalar types.
   *
   * @param fieldNumber the number of the field in the message
   */
  abstract void setFixed64(B builder, int fieldNumber, long value);

  /**
   * Sets the field on a builder.
   *
   * @param fieldNumber the number of the field in the message
   */
  abstract void setBytes(B builder, int fieldNumber, ByteString value);

  /**
   * Merges a field.
   *
   * @param message the message containing the field
   * @param value the field being merged
   */
  abstract void mergeField(Object message, T value);

  /**
   * Finishes constructing a message.
   *
   * @param message the partially built message containing the field
   */
  abstract void finishMessage(Object message);
}
