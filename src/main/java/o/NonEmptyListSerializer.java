/*
 * Serializes a non-empty list type (V3d) by handing all encoding and decoding to an ordinary list
 * serializer built from the element serializer, so the encoded value is a plain list. Only the
 * descriptor differs: it wraps the list descriptor under the serial name NonEmptyList. Writing
 * joins the head and tail into one list, and reading decodes a list and converts it back, throwing
 * when that conversion yields null.
 */
package o;

import java.util.Collection;
import java.util.Collections;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NonEmptyListSerializer<T> implements KSerializer {
    private final KSerializer<java.util.List<T>> listSerializer;
    private final SerialDescriptor descriptor;

    public NonEmptyListSerializer(KSerializer<T> kSerializer) {
        getGroupOfPlatformPermission.extraCallback(kSerializer, "");
        getGroupOfPlatformPermission.extraCallback(kSerializer, "");
        this.listSerializer = (KSerializer) new distanceBetween<>(kSerializer);

        SerialDescriptor descriptor = this.listSerializer.getDescriptor();
        String str = "NonEmptyList";

        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(descriptor, "");

        SerialDescriptor serialDescriptor = descriptor;

        // The checks run in order. A name that getInterfaceCount.ICustomTabsCallback flags fails
        // as blank, then a descriptor whose extraCallback() is a removeSpeedAccuracy fails as
        // primitive, and finally a name equal to the inner descriptor's name fails as a clash.
        if (!getInterfaceCount.ICustomTabsCallback((CharSequence) str)) {
            if (serialDescriptor.extraCallback() instanceof removeSpeedAccuracy) {
                throw new IllegalArgumentException("For primitive descriptors please use 'PrimitiveSerialDescriptor' instead".toString());
            } else if (getGroupOfPlatformPermission.onActivityResized(str, (Object) serialDescriptor.onActivityResized())) {
                StringBuilder sb = new StringBuilder("The name of the wrapped descriptor (");
                sb.append(str);
                sb.append(") cannot be the same as the name of the original descriptor (");
                sb.append(serialDescriptor.onActivityResized());
                sb.append(')');
                throw new IllegalArgumentException(sb.toString().toString());
            } else {
                this.descriptor = (SerialDescriptor) new removeBearingAccuracy(str, serialDescriptor);
            }
        } else {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        V3d nonEmptyList = (V3d) obj;
        getGroupOfPlatformPermission.extraCallback(encoder, "");
        getGroupOfPlatformPermission.extraCallback(nonEmptyList, "");

        // Head first, then the tail elements
        java.util.List head = Collections.singletonList(nonEmptyList.extraCallbackWithResult);
        getGroupOfPlatformPermission.onActivityResized(head, "");
        listSerializer.serialize(encoder, isActivityEnabled.extraCallback(
                (Collection) head,
                (Iterable) nonEmptyList.ICustomTabsCallback));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        getGroupOfPlatformPermission.extraCallback(decoder, "");
        // The list serializer decodes a list first, then V5a.extraCallbackWithResult turns it into
        // V3d. A null result is not returned; it is raised as hasEphemerisData with the message
        // below.
        V3d nonEmptyList = V5a.extraCallbackWithResult(listSerializer.deserialize(decoder));
        if (nonEmptyList != null) {
            return nonEmptyList;
        }
        throw new hasEphemerisData("expected non-empty list");
    }
}
