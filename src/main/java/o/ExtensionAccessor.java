/*
 * Reads extension values from an extendable protocol message, either the whole value or one
 * element of a repeated extension. Both methods require the extension's containing type to be the
 * very same descriptor object that the message reports, and throw IllegalArgumentException
 * otherwise. They then look up the extension's field descriptor in the message's field map and
 * convert what is stored there through the extension.
 */
package o;

import java.util.List;

public final class ExtensionAccessor {
    public static final <M extends ProtoMessage.ExtendableMessage<M>, T> T getExtension(ProtoMessage.ExtendableMessage<M> extendableMessage, ProtoMessage.Extension<M, T> extension) {
        T t;
        Intrinsics.checkParameterIsNotNull(extendableMessage, "");
        Intrinsics.checkParameterIsNotNull(extension, "");
        // This is an identity comparison with ==, so a descriptor that is a different object is
        // rejected even if it describes the same type.
        if (extension.containingType == extendableMessage.getDescriptorForType()) {
            FieldMap fieldMap = extendableMessage.fields;
            ProtoMessage.FieldDescriptor fieldDescriptor = extension.descriptor;
            // A field that is not present yields null, not the extension's default value.
            if (fieldMap.hasField(fieldDescriptor)) {
                if (extension.containingType == extendableMessage.getDescriptorForType()) {
                    FieldMap<ProtoMessage.FieldDescriptor> fieldMap2 = extendableMessage.fields;
                    ProtoMessage.FieldDescriptor fieldDescriptor2 = extension.descriptor;
                    Object obj = fieldMap2.values.get(fieldDescriptor2);
                    // A lazily stored value is resolved with its own descriptor before it is
                    // converted.
                    if (obj instanceof LazyField) {
                        obj = ((LazyField) obj).getValue(((LazyField) obj).descriptor);
                    }
                    // A stored null falls back to the extension's default value; anything else is
                    // converted with fromValue.
                    t = (T) (obj == null ? extension.defaultValue : extension.fromValue(obj));
                } else {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
            } else {
                t = null;
            }
            return t;
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }

    public static final <M extends ProtoMessage.ExtendableMessage<M>, T> T getExtensionAt(ProtoMessage.ExtendableMessage<M> extendableMessage, ProtoMessage.Extension<M, List<T>> extension, int i) {
        T t;
        Intrinsics.checkParameterIsNotNull(extendableMessage, "");
        Intrinsics.checkParameterIsNotNull(extension, "");
        if (extension.containingType == extendableMessage.getDescriptorForType()) {
            FieldMap fieldMap = extendableMessage.fields;
            ProtoMessage.FieldDescriptor fieldDescriptor = extension.descriptor;
            // An index at or past the repeated count yields null instead of throwing; an index
            // within range has its element converted with fromSingular.
            if (i < fieldMap.getRepeatedCount(fieldDescriptor)) {
                if (extension.containingType == extendableMessage.getDescriptorForType()) {
                    FieldMap fieldMap2 = extendableMessage.fields;
                    ProtoMessage.FieldDescriptor fieldDescriptor2 = extension.descriptor;
                    t = (T) extension.fromSingular(fieldMap2.getRepeatedField(fieldDescriptor2, i));
                } else {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
            } else {
                t = null;
            }
            return t;
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
}
