/*
 * Wraps one internalPathIteratorSize state. Equality, hash and text all come from that state, and
 * the text reads ObservableScopeInvalidator(state=...).
 */
package o;

@getStagedSessionErrorMessage
public final class setTransitionGroup {
   private internalPathIteratorSize<getGlEsVersion> extraCallback;

   @Override
   public boolean equals(Object other) {
      internalPathIteratorSize<getGlEsVersion> state = this.extraCallback;
      return !(other instanceof setTransitionGroup) ? false : (getGroupOfPlatformPermission.onActivityResized(state, ((setTransitionGroup)other).extraCallback) ? true : false);
   }

   @Override
   public int hashCode() {
      return this.extraCallback.hashCode();
   }

   @Override
   public String toString() {
      internalPathIteratorSize<getGlEsVersion> state = this.extraCallback;
      return "ObservableScopeInvalidator(state=" + state + ')';
   }
}
