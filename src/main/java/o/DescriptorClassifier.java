/*
 * Chooses how a serial descriptor is encoded: polymorphic kinds become POLY_OBJ, list kinds LIST,
 * and the collection kind is split into MAP or LIST by looking at its unwrapped first element.
 * unwrap follows wrapper kinds and inline-style descriptors down to the innermost descriptor, and
 * any other kind falls back to OBJ.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorClassifier {
    public static final DeviceType classify(ClassifyContext classifyContext, SerialDescriptor serialDescriptor) {
        Checks.checkNotNull(classifyContext, "");
        Checks.checkNotNull(serialDescriptor, "");
        DescriptorKind kind = serialDescriptor.extraCallback();
        if (kind instanceof PolymorphicType) {
            return DeviceType.POLY_OBJ;
        }
        if (Checks.areEqual(kind, ContainerKind.ListKind.INSTANCE)) {
            return DeviceType.LIST;
        }
        if (Checks.areEqual(kind, ContainerKind.CollectionKind.INSTANCE)) {
            // The first element decides the encoding; unwrapping first makes a wrapped map or map
            // entry still count as a map.
            SerialDescriptor keyDescriptor = unwrap(serialDescriptor.extraCallback(0), classifyContext.attributes);
            DescriptorKind keyKind = keyDescriptor.extraCallback();
            if (keyKind instanceof MapKind ? true : Checks.areEqual(keyKind, DescriptorKind.MapEntryKind.INSTANCE)) {
                return DeviceType.MAP;
            }
            // A first element that is not a map kind is an error unless the settings are lenient,
            // in which case the collection is treated as a list.
            if (!classifyContext.settings.lenient) {
                throw Errors.illegalDescriptor(keyDescriptor);
            }
            return DeviceType.LIST;
        }
        return DeviceType.OBJ;
    }

    public static final SerialDescriptor unwrap(SerialDescriptor serialDescriptor, DescriptorOptions descriptorOptions) {
        SerialDescriptor unwrap;
        Checks.checkNotNull(serialDescriptor, "");
        Checks.checkNotNull(descriptorOptions, "");
        // Wrapper descriptors are unwrapped through Unwrapper; when that gives null, or unwrapping
        // it again gives null, the wrapper itself is kept.
        if (Checks.areEqual(serialDescriptor.extraCallback(), DescriptorKind.WrapperKind.INSTANCE)) {
            SerialDescriptor unwrapElement = Unwrapper.unwrapElement(descriptorOptions, serialDescriptor);
            if (!(unwrapElement == null || (unwrap = unwrap(unwrapElement, descriptorOptions)) == null)) {
                serialDescriptor = unwrap;
            }
        } else if (serialDescriptor.extraCallbackWithResult()) {
            serialDescriptor = unwrap(serialDescriptor.extraCallback(0), descriptorOptions);
        }
        return serialDescriptor;
    }
}
