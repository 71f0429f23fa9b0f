/*
 * Implements a protobuf schema for messages whose extensions use the message-set layout, wrapping
 * an unknown-field schema, an extension schema and a default instance. Equality, hashing and
 * merging handle the unknown-field part first, and they handle extensions only when the flag fixed
 * in the constructor is set. Two parsers exist: one decodes varints from a byte array, and the
 * other pulls tags from a reader. Both parsers read group items that carry a type id and a
 * payload, resolve the id to an extension, and keep unresolved payloads as unknown fields. Writing
 * emits extension entries first, then unknown fields.
 */
package o;

import java.io.IOException;

final class getPendingAttachmentType<T> implements getSnackbarState<T> {
    /**
     * Receives every unknown-field operation; its onActivityLayout(message) gives the part that
     * equality, hashing, writing and size start from.
     */
    private final getCaiModule<?, ?> onActivityLayout_3;
    /**
     * Fixed once from the default instance. When it is false, equality, hashing, merging and size
     * skip extensions, but writing, parsing and extraCallbackWithResult(T) still use them.
     */
    private final boolean extraCallbackWithResult;
    private final PlaceContentserializer<?> ICustomTabsCallback;
    /**
     * Source of new instances and the containing type passed to every extension lookup.
     */
    private final NaturalEventsClaimDocumentsUploadFragment extraCallback_4;

    private getPendingAttachmentType(getCaiModule<?, ?> unknownFieldSchema, PlaceContentserializer<?> extensionSchema, NaturalEventsClaimDocumentsUploadFragment defaultInstance) {
        this.onActivityLayout_3 = unknownFieldSchema;
        this.extraCallbackWithResult = extensionSchema.extraCallback(defaultInstance);
        this.ICustomTabsCallback = extensionSchema;
        this.extraCallback_4 = defaultInstance;
    }

    static <T> getPendingAttachmentType<T> onActivityLayout(getCaiModule<?, ?> unknownFieldSchema, PlaceContentserializer<?> extensionSchema, NaturalEventsClaimDocumentsUploadFragment defaultInstance) {
        return new getPendingAttachmentType<>(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    /**
     * A mismatch in the unknown parts returns false at once. Extensions are compared only when the
     * flag is set; otherwise matching unknown parts are enough.
     */
    @Override
    public final boolean ICustomTabsCallback(T message, T other) {
        if (!this.onActivityLayout_3.onActivityLayout(message).equals(this.onActivityLayout_3.onActivityLayout(other))) {
            return false;
        }
        if (this.extraCallbackWithResult) {
            return this.ICustomTabsCallback.onActivityLayout(message).equals(this.ICustomTabsCallback.onActivityLayout(other));
        }
        return true;
    }

    /**
     * With unknown-part hash 2 and extension hash 5, the result is 2 * 53 + 5 = 111; with the flag
     * clear, it is just 2.
     */
    @Override
    public final int extraCallback(T message) {
        int hashCode = this.onActivityLayout_3.onActivityLayout(message).hashCode();
        if (this.extraCallbackWithResult) {
            return (hashCode * 53) + this.ICustomTabsCallback.onActivityLayout(message).hashCode();
        }
        return hashCode;
    }

    /**
     * Merges other into message through the getShowDocumentInfo helpers, doing unknown fields
     * before extensions.
     */
    @Override
    public final void extraCallback(T message, T other) {
        getShowDocumentInfo.extraCallbackWithResult(this.onActivityLayout_3, message, other);
        if (this.extraCallbackWithResult) {
            getShowDocumentInfo.onActivityLayout(this.ICustomTabsCallback, message, other);
        }
    }

    /**
     * Generated messages give newMutableInstance(). Other defaults go through a new builder and
     * buildPartial(), which does not demand required fields.
     */
    @Override
    public final T onActivityLayout() {
        NaturalEventsClaimDocumentsUploadFragment messageLite = this.extraCallback_4;
        if (messageLite instanceof com.google.protobuf.GeneratedMessageLite) {
            return (T) ((com.google.protobuf.GeneratedMessageLite) messageLite).newMutableInstance();
        }
        return (T) messageLite.newBuilderForType().buildPartial();
    }

    @Override
    public final void extraCallback(T message, CymeLioInvolvedVehiclesCountFragment writer) throws IOException {
        // An entry whose key is not of MESSAGE type, or has either key flag set, throws the
        // IllegalStateException below partway through, after earlier entries were already written.
        java.util.Iterator iterator = this.ICustomTabsCallback.onActivityLayout(message).extraCallback();
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
            getSelectedTime.onActivityLayout key = (getSelectedTime.onActivityLayout) entry.getKey();
            if (key.ICustomTabsCallback() != RoadAccidentDocumentsInfoBottomSheetDialog.onActivityLayout.MESSAGE || key.onActivityResized() || key.onActivityLayout()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            } else if (entry instanceof getClaimTypesWithError.ICustomTabsCallback) {
                writer.onActivityLayout(key.extraCallbackWithResult(), ((getClaimTypesWithError) ((getClaimTypesWithError.ICustomTabsCallback) entry).onActivityResized.getValue()).onActivityLayout());
            } else {
                writer.onActivityLayout(key.extraCallbackWithResult(), entry.getValue());
            }
        }
        getCaiModule<?, ?> unknownFieldSchema = this.onActivityLayout_3;
        ((getCaiModule) unknownFieldSchema).extraCallback(unknownFieldSchema.onActivityLayout(message), writer);
    }

    @Override
    public final void extraCallback(T message, byte[] data, int position, int limit, HailDamageStateserializer.ICustomTabsCallback state) throws TimeContentCompanion {
        com.google.protobuf.GeneratedMessageLite generatedMessageLite = (com.google.protobuf.GeneratedMessageLite) message;
        CymeLioRoadAccidentDocumentsUploadViewModelViewModelStateserializer unknownFieldSetLite = generatedMessageLite.unknownFields;
        // When unknownFields is the very object returned by extraCallbackWithResult(), a new one
        // from ICustomTabsCallback() is installed first, so unmatched payloads are never added to
        // that object.
        if (unknownFieldSetLite == CymeLioRoadAccidentDocumentsUploadViewModelViewModelStateserializer.extraCallbackWithResult()) {
            unknownFieldSetLite = CymeLioRoadAccidentDocumentsUploadViewModelViewModelStateserializer.ICustomTabsCallback();
            generatedMessageLite.unknownFields = unknownFieldSetLite;
        }
        getSelectedTime extensions = ((com.google.protobuf.GeneratedMessageLite.extraCallback) message).extraCallback();
        // Declared outside the loop, so the last resolved extension stays set across later fields
        // and items until another lookup replaces it.
        com.google.protobuf.GeneratedMessageLite.ICustomTabsCallback generatedExtension = null;
        while (position < limit) {
            // Reads the tag varint, with a fast path for single-byte values.
            int next = position + 1;
            byte firstByte = data[position];
            // A non-negative byte has its high bit clear and is the whole varint: 0x08 gives tag
            // 8. A byte such as 0x96 is negative, so the multi-byte decoder continues from next.
            if (firstByte >= 0) {
                state.ICustomTabsCallback = firstByte;
            } else {
                next = HailDamageStateserializer.onActivityLayout(firstByte, data, next, state);
            }
            int tag = state.ICustomTabsCallback;
            if (tag != RoadAccidentDocumentsInfoBottomSheetDialog.extraCallbackWithResult) {
                // Outside an item, only length-delimited fields (wire type 2) are tried as
                // extensions by field number. Every other tag goes to
                // HailDamageStateserializer.ICustomTabsCallback, which returns the position to
                // resume from.
                if (RoadAccidentDocumentsInfoBottomSheetDialog.onActivityLayout(tag) == 2) {
                    generatedExtension = (com.google.protobuf.GeneratedMessageLite.ICustomTabsCallback) this.ICustomTabsCallback.extraCallback(state.onActivityResized, this.extraCallback_4, RoadAccidentDocumentsInfoBottomSheetDialog.ICustomTabsCallback(tag));
                    if (generatedExtension != null) {
                        // A matched extension is parsed with the schema that
                        // SnackbarStateMessageserializer gives for its message class, and the
                        // value decoded into state.onActivityLayout is stored in extensions.
                        position = HailDamageStateserializer.onActivityLayout(SnackbarStateMessageserializer.extraCallbackWithResult().onActivityLayout(generatedExtension.onActivityLayout.getClass()), data, next, limit, state);
                        extensions.onActivityLayout(generatedExtension.extraCallbackWithResult, state.onActivityLayout);
                    } else {
                        position = HailDamageStateserializer.extraCallbackWithResult(tag, data, next, limit, unknownFieldSetLite, state);
                    }
                    continue;
                }
                position = HailDamageStateserializer.ICustomTabsCallback(tag, data, next, limit, state);
                continue;
            }
            // Group of a message-set item: a type id and the message payload.
            int typeId = 0;
            CountryContentCompanion byteString = null;
            while (next < limit) {
                int itemNext = next + 1;
                byte itemFirstByte = data[next];
                if (itemFirstByte >= 0) {
                    state.ICustomTabsCallback = itemFirstByte;
                } else {
                    itemNext = HailDamageStateserializer.onActivityLayout(itemFirstByte, data, itemNext, state);
                }
                int itemTag = state.ICustomTabsCallback;
                int tagFieldNumber = RoadAccidentDocumentsInfoBottomSheetDialog.ICustomTabsCallback(itemTag);
                int wireType = RoadAccidentDocumentsInfoBottomSheetDialog.onActivityLayout(itemTag);
                // Inside an item, field 2 with wire type 0 is the type id and field 3 is the
                // payload. Any other tag closes the item if it is the end-group tag and is
                // otherwise skipped.
                if (tagFieldNumber != 2) {
                    if (tagFieldNumber == 3) {
                        // A set generatedExtension takes the payload directly. Otherwise its raw
                        // bytes are kept in byteString, so a payload that precedes its type id is
                        // never turned into an extension here.
                        if (generatedExtension != null) {
                            next = HailDamageStateserializer.onActivityLayout(SnackbarStateMessageserializer.extraCallbackWithResult().onActivityLayout(generatedExtension.onActivityLayout.getClass()), data, itemNext, limit, state);
                            extensions.onActivityLayout(generatedExtension.extraCallbackWithResult, state.onActivityLayout);
                            continue;
                        }
                        if (wireType == 2) {
                            next = HailDamageStateserializer.onActivityLayout(data, itemNext, state);
                            byteString = (CountryContentCompanion) state.onActivityLayout;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    // The type id is a varint decoded with the same single-byte fast path, and it
                    // is looked up at once so that a later payload can use it.
                    next = itemNext + 1;
                    byte typeIdFirstByte = data[itemNext];
                    if (typeIdFirstByte >= 0) {
                        state.ICustomTabsCallback = typeIdFirstByte;
                    } else {
                        next = HailDamageStateserializer.onActivityLayout(typeIdFirstByte, data, next, state);
                    }
                    typeId = state.ICustomTabsCallback;
                    generatedExtension = (com.google.protobuf.GeneratedMessageLite.ICustomTabsCallback) this.ICustomTabsCallback.extraCallback(state.onActivityResized, this.extraCallback_4, typeId);
                    continue;
                }
                if (itemTag == RoadAccidentDocumentsInfoBottomSheetDialog.extraCallback) {
                    next = itemNext;
                    break;
                }
                next = HailDamageStateserializer.ICustomTabsCallback(itemTag, data, itemNext, limit, state);
            }
            // The raw bytes become an unknown length-delimited field numbered by typeId, which
            // stays 0 if the item had no type id.
            if (byteString != null) {
                unknownFieldSetLite.extraCallback(RoadAccidentDocumentsInfoBottomSheetDialog.extraCallback(typeId, 2), byteString);
            }
            position = next;
        }
        // A field running past limit leaves position beyond it and fails here: with limit 10, a
        // last field ending at 12 throws.
        if (position != limit) {
            throw new TimeContentCompanion("Failed to parse the message.");
        }
    }

    @Override
    public final void ICustomTabsCallback(T message, CymeLioRoadAccidentDocumentsUploadFragment reader, PlaceContent extensionRegistry) throws IOException {
        getCaiModule<?, ?> unknownFieldSchema = this.onActivityLayout_3;
        PlaceContentserializer<?> extensionSchema = this.ICustomTabsCallback;
        // The finally block passes message and builder to the unknown-field schema's
        // ICustomTabsCallback on every exit, including an exception or an early return.
        Object builder = unknownFieldSchema.onActivityResized(message);
        getSelectedTime<?> mutableExtensions = extensionSchema.ICustomTabsCallback(message);
        try {
            // Integer.MAX_VALUE from reader.onActivityLayout() ends both the outer loop and the
            // item loop.
            while (reader.onActivityLayout() != Integer.MAX_VALUE) {
                int fieldTag = reader.onActivityResized();
                if (fieldTag == RoadAccidentDocumentsInfoBottomSheetDialog.extraCallbackWithResult) {
                    // Declared per item, so unlike the byte-array parser, no extension carries
                    // over from an earlier item.
                    Object extension = null;
                    CountryContentCompanion byteString = null;
                    int typeId = 0;
                    while (reader.onActivityLayout() != Integer.MAX_VALUE) {
                        int itemTag = reader.onActivityResized();
                        if (itemTag == RoadAccidentDocumentsInfoBottomSheetDialog.ICustomTabsCallback) {
                            typeId = reader.ICustomTabsCallbackStubProxy();
                            extension = extensionSchema.extraCallback(extensionRegistry, this.extraCallback_4, typeId);
                        } else if (itemTag == RoadAccidentDocumentsInfoBottomSheetDialog.onActivityResized) {
                            // A resolved extension takes the payload directly; otherwise the raw
                            // bytes wait in byteString until the item ends.
                            if (extension != null) {
                                extensionSchema.extraCallbackWithResult(reader, extension, extensionRegistry, mutableExtensions);
                            } else {
                                byteString = reader.extraCallbackWithResult();
                            }
                        } else if (!reader.getInterfaceDescriptor()) {
                            break;
                        }
                    }
                    // The tag current when the item loop stops must be the end-group tag;
                    // otherwise TimeContentCompanion is thrown.
                    if (reader.onActivityResized() != RoadAccidentDocumentsInfoBottomSheetDialog.extraCallback) {
                        throw new TimeContentCompanion("Protocol message end-group tag did not match expected tag.");
                    } else if (byteString != null) {
                        // A payload that arrived before its type id is applied here. It goes to
                        // the extension if the id resolved; otherwise it becomes an unknown field
                        // under typeId.
                        if (extension != null) {
                            extensionSchema.onActivityLayout(byteString, extension, extensionRegistry, mutableExtensions);
                        } else {
                            ((getCaiModule) unknownFieldSchema).extraCallbackWithResult(builder, typeId, byteString);
                        }
                    }
                    continue;
                }
                boolean keepReading;
                // Top-level length-delimited fields are tried as extensions. For an unmatched one,
                // the unknown-field schema's result decides whether reading goes on; for other
                // wire types, reader.getInterfaceDescriptor() decides.
                if (RoadAccidentDocumentsInfoBottomSheetDialog.onActivityLayout(fieldTag) == 2) {
                    Object extension = extensionSchema.extraCallback(extensionRegistry, this.extraCallback_4, RoadAccidentDocumentsInfoBottomSheetDialog.ICustomTabsCallback(fieldTag));
                    if (extension != null) {
                        extensionSchema.extraCallbackWithResult(reader, extension, extensionRegistry, mutableExtensions);
                        continue;
                    }
                    keepReading = ((getCaiModule) unknownFieldSchema).extraCallbackWithResult(builder, reader);
                } else {
                    keepReading = reader.getInterfaceDescriptor();
                }
                if (!keepReading) {
                    return;
                }
            }
            return;
        } finally {
            ((getCaiModule) unknownFieldSchema).ICustomTabsCallback((Object) message, builder);
        }
    }

    @Override
    public final void onActivityResized(T message) {
        this.onActivityLayout_3.ICustomTabsCallback(message);
        this.ICustomTabsCallback.extraCallback(message);
    }

    @Override
    public final boolean extraCallbackWithResult(T message) {
        return this.ICustomTabsCallback.onActivityLayout(message).onActivityLayout();
    }

    @Override
    public final int ICustomTabsCallback(T message) {
        getCaiModule<?, ?> unknownFieldSchema = this.onActivityLayout_3;
        // Starts from the unknown-field size and, when the flag is set, adds a size per extension
        // entry: unknown size 10 plus entries of 7 and 8 gives 25.
        int serializedSize = ((getCaiModule) unknownFieldSchema).extraCallbackWithResult(unknownFieldSchema.onActivityLayout(message));
        if (this.extraCallbackWithResult) {
            getSelectedTime<?> extensions = this.ICustomTabsCallback.onActivityLayout(message);
            int size = 0;
            // The extension map keeps entries in two places, the indexed list onActivityResized
            // and the map extraCallback_4, so both are summed.
            for (int index = 0; index < extensions.onActivityLayout_3.onActivityResized.size(); index++) {
                size += getSelectedTime.onActivityLayout(extensions.onActivityLayout_3.onActivityResized.get(index));
            }
            getDocumentPickerProvider<?, Object> fields = extensions.onActivityLayout_3;
            // When extraCallback_4 is empty, iteration uses
            // getDocumentPickerProvider.extraCallback.onActivityResized() instead of its entry
            // set.
            for (java.util.Iterator iterator = (fields.extraCallback_4.isEmpty() ? getDocumentPickerProvider.extraCallback.onActivityResized() : fields.extraCallback_4.entrySet()).iterator(); iterator.hasNext();) {
                java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                size += getSelectedTime.onActivityLayout(entry);
            }
            serializedSize += size;
        }
        return serializedSize;
    }
}
