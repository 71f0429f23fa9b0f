/*
 * Function object over a setRepeatCount argument. It takes the ICustomTabsCallback field of the
 * setTrimPathEnd that the captured findNextViewToFocus supplies, hands both to
 * setRenderMode.extraCallbackWithResult with fixed zero, null and 126 arguments, and returns the
 * getGlEsVersion singleton.
 */
package o;

public final class getObbDirs implements getStagedSessionErrorCode {
    private findNextViewToFocus extraCallback;

    public getObbDirs(findNextViewToFocus extraCallback) {
        this.extraCallback = extraCallback;
    }

   @Override
   public final Object invoke(Object argument) {
      // Throws ClassCastException if the argument is not a setRepeatCount.
      setRepeatCount count = (setRepeatCount)argument;
      getGroupOfPlatformPermission.extraCallback(count, "");
      setRenderMode.extraCallbackWithResult(count, ((setTrimPathEnd)this.extraCallback.ICustomTabsCallback()).ICustomTabsCallback, 0.0F, 0L, 0.0F, null, 0, 126);
      return getGlEsVersion.INSTANCE;
   }
}
