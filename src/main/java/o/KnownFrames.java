/*
 * Publishes a read-only set of allowed frame types, built once when the class loads, that holds
 * only FrameType.DEFAULT.
 */
package o;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class KnownFrames extends BaseMessage {
    public static final Set<FrameType> ALLOWED;

    static {
        // Reading the set makes sure ErrorRegistry is initialized first.
        Set<ErrorSource> errorSources = ErrorRegistry.ERRORS;
        Set<FrameType> frameTypes = new LinkedHashSet<>();
        frameTypes.add(FrameType.DEFAULT);
        ALLOWED = Collections.unmodifiableSet(frameTypes);
    }
}
