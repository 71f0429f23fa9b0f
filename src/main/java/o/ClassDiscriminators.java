/*
 * Finds the JSON class discriminator key for a serial descriptor. A JsonClassDiscriminator
 * annotation on the descriptor takes priority; otherwise the Json format's configured default is
 * used.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonClassDiscriminator;

import java.lang.annotation.Annotation;
import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassDiscriminators {
    /**
     * Returns the value of the first JsonClassDiscriminator annotation on the descriptor. Any later ones
     * are ignored.
     */
    public static final String classDiscriminator(SerialDescriptor descriptor, Json format) {
        // Both arguments are required, so a null descriptor or format throws here rather than
        // during the scan.
        Intrinsics.checkNotNullParameter(descriptor, "");
        Intrinsics.checkNotNullParameter(format, "");
        Iterator<Annotation> it = descriptor.getAnnotations().iterator();
        while (it.hasNext()) {
            Annotation next = it.next();
            if (next instanceof JsonClassDiscriminator) {
                return ((JsonClassDiscriminator) next).discriminator();
            }
        }
        // Reached when no annotation matches, including a descriptor with no annotations at all.
        return format.getConfiguration().getClassDiscriminator();
    }
}
