/*
 * Deprecated holder for a weak-keyed static set and two marker interfaces that extend
 * flick-related base interfaces without adding any members.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyTapSupport {
   private static final Set trackedViews = Collections.newSetFromMap(new WeakHashMap());

   @Deprecated
   public interface FlickClearable extends BaseFlickClearable {
   }

   @Deprecated
   public interface FlickTracker extends BaseFlickTracker {
   }
}
