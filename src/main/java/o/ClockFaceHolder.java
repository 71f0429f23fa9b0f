/*
 * Holds a QuoteGuaranteeOptionSlugserializer of ClockFaceView, fixed by the constructor, next to a
 * public string map wrapped by Collections.synchronizedMap. Iterating that map still needs a lock
 * on it.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ClockFaceHolder {
    public final Map<String, String> attributes = Collections.synchronizedMap(new HashMap<>());
    public final QuoteGuaranteeOptionSlugserializer<ClockFaceView> clockFace;

    public ClockFaceHolder(QuoteGuaranteeOptionSlugserializer<ClockFaceView> clockFace) {
        this.clockFace = clockFace;
    }
}
