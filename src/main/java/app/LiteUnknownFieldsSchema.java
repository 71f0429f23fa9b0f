/*
 * Stores fields a message did not recognise inside the message's UnknownFields object. Each field
 * is kept under a tag built from its number and wire type, can be merged and sized, and is written
 * back out. A message starts with the shared default instance. getMutableFields swaps in a fresh
 * one before any write, and buildFields or makeImmutable freezes it.
 */
package app;

final class LiteUnknownFieldsSchema extends UnknownFieldsSchema {
    @Override // app.UnknownFieldsSchema
    final Object buildFields(Object obj) {
        UnknownFields fields = (UnknownFields) obj;
        fields.makeImmutable();
        return fields;
    }

    @Override // app.UnknownFieldsSchema
    final int getSerializedSizeAsMessageSet(Object obj) {
        return ((UnknownFields) obj).getSerializedSizeAsMessageSet();
    }

    @Override // app.UnknownFieldsSchema
    final int getSerializedSize(Object obj) {
        return ((UnknownFields) obj).getSerializedSize();
    }

    @Override // app.UnknownFieldsSchema
    final Object newBuilder() {
        return UnknownFields.newInstance();
    }

    // tag = (field number << 3) | wire type
    @Override // app.UnknownFieldsSchema
    final void addFixed64(Object obj, int number, long value) {
        ((UnknownFields) obj).storeField((number << 3) | 1, Long.valueOf(value));
    }

    /**
     * Wire type 0 leaves the low three bits clear. For example, number 5 gives tag 40.
     */
    @Override // app.UnknownFieldsSchema
    final void addVarint(Object obj, int number, long value) {
        ((UnknownFields) obj).storeField(number << 3, Long.valueOf(value));
    }

    /**
     * Wire type 5. For example, number 3 gives (3 << 3) | 5 = 29.
     */
    @Override // app.UnknownFieldsSchema
    final void addFixed32(Object obj, int number, int value) {
        ((UnknownFields) obj).storeField((number << 3) | 5, Integer.valueOf(value));
    }

    /**
     * Wire type 2, used for bytes, strings and nested data kept as raw bytes.
     */
    @Override // app.UnknownFieldsSchema
    final void addLengthDelimited(Object obj, int number, ImmutableBytes value) {
        ((UnknownFields) obj).storeField((number << 3) | 2, value);
    }

    /**
     * Wire type 3 is the start-group marker, and the group is stored as its own UnknownFields.
     */
    @Override // app.UnknownFieldsSchema
    final void addGroup(Object obj, int number, Object group) {
        ((UnknownFields) obj).storeField((number << 3) | 3, (UnknownFields) group);
    }

    @Override // app.UnknownFieldsSchema
    final Object getFields(Object message) {
        // May return the shared default instance, so callers that write should use
        // getMutableFields instead.
        return ((LiteMessage) message).unknownFields;
    }

    /**
     * When the message still holds the default instance, a new one is created and stored on the
     * message. The default is not handed out for writing.
     */
    @Override // app.UnknownFieldsSchema
    final Object getMutableFields(Object message) {
        UnknownFields fields = ((LiteMessage) message).unknownFields;
        if (fields != UnknownFields.getDefaultInstance()) {
            return fields;
        }
        UnknownFields created = UnknownFields.newInstance();
        setFields(message, created);
        return created;
    }

    @Override // app.UnknownFieldsSchema
    final void makeImmutable(Object message) {
        ((LiteMessage) message).unknownFields.makeImmutable();
    }

    private static void setFields(Object message, UnknownFields fields) {
        ((LiteMessage) message).unknownFields = fields;
    }

    /**
     * setToMessage and setBuilderToMessage both just assign the field, so a builder and a built
     * value are stored the same way here.
     */
    @Override // app.UnknownFieldsSchema
    final void setToMessage(Object message, Object fields) {
        setFields(message, (UnknownFields) fields);
    }

    @Override // app.UnknownFieldsSchema
    final void setBuilderToMessage(Object message, Object fields) {
        setFields(message, (UnknownFields) fields);
    }

    @Override // app.UnknownFieldsSchema
    final Object merge(Object target, Object source) {
        UnknownFields base = (UnknownFields) target;
        UnknownFields other = (UnknownFields) source;
        // A source equal to the default adds nothing, so the target is returned unchanged.
        if (UnknownFields.getDefaultInstance().equals(other)) {
            return base;
        }
        // When the target equals the default, concat produces a separate combined object rather
        // than mutating the default. Otherwise the target itself takes in the source.
        if (UnknownFields.getDefaultInstance().equals(base)) {
            return UnknownFields.concat(base, other);
        }
        return base.mergeFrom(other);
    }

    @Override // app.UnknownFieldsSchema
    final void writeAsMessageSetTo(Object obj, FieldWriter writer) throws CodedOutput.WriteException {
        ((UnknownFields) obj).writeAsMessageSetTo(writer);
    }

    @Override // app.UnknownFieldsSchema
    final void writeTo(Object obj, FieldWriter writer) throws CodedOutput.WriteException {
        ((UnknownFields) obj).writeTo(writer);
    }

    @Override // app.UnknownFieldsSchema
    final boolean shouldDiscardUnknownFields(FieldReader reader) {
        // Unknown fields are always kept, whatever the reader.
        return false;
    }
}
