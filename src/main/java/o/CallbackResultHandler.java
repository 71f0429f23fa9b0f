/*
 * Renders a text row from stored state, with the optional target element before the text and the
 * optional fallback element after it. Each of these elements is separated from the text by the
 * same MagnifierElement call built from sourcePackage. invoke first refines the incoming flags. It
 * then either skips all work through readTypedObject or draws the row, and it always returns
 * getGlEsVersion.INSTANCE. Group 484741093 is opened before the target and closed by onPostMessage
 * right after it.
 */
package o;

import java.util.Locale;

final class CallbackResultHandler implements setWhitelistedRestrictedPermissions {
  private setCvvError target;
  private isResourceOverlay<setOrderedHint, getDebugUnregister> overlay;
  private boolean enabled;
  private getSentFromPackage sourcePackage;
  private boolean uppercase;
  private String text;
  private setCvvError fallback;

  @Override
  public final Object invoke(Object bg, Object composer, Object iteration) {
      BackgroundElement background = (BackgroundElement) bg;
      restoreChildFragmentState composer2 = (restoreChildFragmentState) composer;
      int flags = ((Number) iteration).intValue();
      // If neither bit 2 nor bit 4 is set, this records the result of the background check: 4 when
      // extraCallback(background) is true, otherwise 2. For example, incoming flags 16 become 20
      // or 18.
      if ((flags & 6) == 0) {
        flags |= composer2.extraCallback(background) ? 4 : 2;
      }
      // Mask 19 keeps bits 16, 2 and 1, so skipping needs bits 16 and 2 set with bit 1 clear, as
      // in 18 above, plus a true ICustomTabsCallbackStubProxy. Flags 20 or 0 always draw the row.
      if ((flags & 19) == 18 && composer2.ICustomTabsCallbackStubProxy()) {
        composer2.readTypedObject();
      } else {
        composer2.ICustomTabsCallback(484741093);
        if (target != null) {
          getPsm.ICustomTabsCallback(target, overlay, enabled, composer2, 0);
          MagnifierElement.onActivityResized(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, getPsm.onActivityResized(sourcePackage)), composer2);
        }
        composer2.onPostMessage();
        getComposeScroller style = getPsm.extraCallback(sourcePackage, composer2);
        isClickable.ICustomTabsCallback callback = isClickable.ICustomTabsCallback;
        getComposeScroller callStyle = getComposeScroller.ICustomTabsCallback(style, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, callback.onActivityResized(), 0, 0L, null, null, null, 0, 0, null, 16744447);
        // Locale.ROOT keeps the upper-cased text the same whatever the device locale is. text must
        // be non-null when uppercase is true, because toUpperCase is called on it.
        String str = uppercase ? text.toUpperCase(Locale.ROOT) : text;
        // The color comes from overlay and enabled, the same pair that is passed when drawing
        // target and fallback.
        long color = getPsm.extraCallbackWithResult(overlay, enabled, composer2, 0);
        noteStateNotSaved.extraCallback(str, background.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, 1.0f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, callStyle, composer2, 0, 0, 65528);
        if (fallback != null) {
          MagnifierElement.onActivityResized(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, getPsm.onActivityResized(sourcePackage)), composer2);
          getPsm.ICustomTabsCallback(fallback, overlay, enabled, composer2, 0);
        }
      }
      return getGlEsVersion.INSTANCE;
  }

  CallbackResultHandler(setCvvError setcvverror, isResourceOverlay<? extends setOrderedHint, ? extends getDebugUnregister> isresourceoverlay, boolean flag, getSentFromPackage getsentfrompackage, boolean flag1, String s, setCvvError setcvverror1) {
    target = setcvverror;
    overlay = (isResourceOverlay<setOrderedHint, getDebugUnregister>) isresourceoverlay;
    enabled = flag;
    sourcePackage = getsentfrompackage;
    uppercase = flag1;
    text = s;
    fallback = setcvverror1;
  }
}
