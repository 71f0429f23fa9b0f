/*
 * Drives an animation step from a Float flow. Each call converts the current and previous values
 * to floats, builds a spec with setShortcut and hands everything to
 * setThumbTextPadding.extraCallback.
 */
package o;

final class setTrackTintMode implements setTextOff {
   private final setExpandedFormat<Float> extraCallbackWithResult;

   public setTrackTintMode(setExpandedFormat<Float> flow) {
      super();
      this.extraCallbackWithResult = flow;
   }

   @Override
   public final Object onActivityResized(setOnSuggestionListener scope, Object it, Object previousValue, getStagedSessionErrorCode progressPredicate, registerSessionCallback onProgressCompleted) {
      float p = ((Number)it).floatValue();
      float target = ((Number)previousValue).floatValue();
      setIcon animationSpec = setShortcut.extraCallbackWithResult(0.0F, target, 0L, 0L, 28);
      // The start value has the magnitude of the current value and the sign of the previous one.
      // Example: current -3 and previous 5 give 3.0; a previous value of 0 gives 0.
      Object result = setThumbTextPadding.extraCallback(scope, Math.abs(p) * Math.signum(target), p, animationSpec, extraCallbackWithResult, progressPredicate, onProgressCompleted);
      // The suspension marker is passed back as is, so the coroutine can suspend; any other result
      // is cast.
      return result == isNotInCallRequired.COROUTINE_SUSPENDED ? result : (setSwitchTextAppearance)result;
   }
}
