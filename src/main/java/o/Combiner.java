/*
 * Declares a strategy that takes an owner, a starting collection, a producer function over the
 * owner and a consumer function over elements, and returns a collection. Identity is the only
 * implementation shown, and it returns the given collection as it is.
 */
package o;

import java.util.Collection;

public interface Combiner
{
    Collection<setColorEffect> combine(final setZoom owner, final Collection<? extends setColorEffect> collection, final getStagedSessionErrorCode<? super setZoom, ? extends Iterable<? extends setColorEffect>> producer, final getStagedSessionErrorCode<? super setColorEffect, getGlEsVersion> consumer);
    
    public static final class Identity implements Combiner {
        public static final Identity INSTANCE = new Identity();
        
        private Identity() {
        }
        
        @Override
        public final Collection<setColorEffect> combine(final setZoom owner, final Collection<? extends setColorEffect> collection, final getStagedSessionErrorCode<? super setZoom, ? extends Iterable<? extends setColorEffect>> producer, final getStagedSessionErrorCode<? super setColorEffect, getGlEsVersion> consumer) {
            // Each argument is passed with an empty string to
            // getGroupOfPlatformPermission.extraCallback first. Producer and consumer are never
            // invoked after that.
            getGroupOfPlatformPermission.extraCallback(owner, "");
            getGroupOfPlatformPermission.extraCallback(collection, "");
            getGroupOfPlatformPermission.extraCallback(producer, "");
            getGroupOfPlatformPermission.extraCallback(consumer, "");
            // The cast hands back the caller's own collection object, so a later change through
            // either reference shows in both.
            return (Collection<setColorEffect>) collection;
        }
    }
}
