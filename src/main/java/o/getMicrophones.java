package o;

import java.lang.annotation.Annotation;
import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class getMicrophones {
    /**
     * Returns the value of the first setStreamVolume annotation on the descriptor. Any later ones
     * are ignored.
     */
    public static final String serialName(SerialDescriptor descriptor, getStreamMaxVolume format) {
        getGroupOfPlatformPermission.extraCallback(descriptor, "");
        getGroupOfPlatformPermission.extraCallback(format, "");
        Iterator<Annotation> it = descriptor.getAnnotations().iterator();
        while (it.hasNext()) {
            Annotation next = it.next();
            if (next instanceof setStreamVolume) {
                return ((setStreamVolume) next).extraCallback();
            }
        }
        // Without such an annotation, the name comes from the format instead.
        return format.extraCallbackWithResult.extraCallback;
    }
}
