/*
 * getPictureSize subclass whose ICustomTabsCallback reports true and whose extraCallbackWithResult
 * returns a new setSceneMode for the given mode. The constructor and that factory both pass the
 * mode to getGroupOfPlatformPermission.extraCallback.
 */
package o;

final class setSceneMode extends getPictureSize {
   @Override
    public final getSupportedPreviewFormats extraCallbackWithResult(getFocusMode mode) {
      getGroupOfPlatformPermission.extraCallback(mode, "");
      return (getSupportedPreviewFormats)(new setSceneMode(mode));
   }

   @Override
    public final boolean ICustomTabsCallback() {
      return true;
   }

   public setSceneMode(getFocusMode mode) {
      super(mode);
      getGroupOfPlatformPermission.extraCallback(mode, "");
   }
}
