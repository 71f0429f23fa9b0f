/*
 * Emits one entry for each getSentFromPackage value, combining the stored hint, enabled flag and
 * unregister object with that package. For each entry it resolves the optional first and second
 * ids to setCvvError values and fetches a remembered no-op action. It then passes all of these,
 * plus a text label, to getPsm.ICustomTabsCallback.
 */
package o;

final class ResizeStateHandler implements setOriginatingUid {
  private setOrderedHint hint;
  private boolean enabled;
  private getDebugUnregister unregister;
  private Integer firstId;
  private Integer secondId;

  @Override
  public final Object invoke(Object composer, Object iteration) {
      restoreChildFragmentState composer2 = (restoreChildFragmentState) composer;
      // Only the low two bits of iteration matter here. A value of 2 together with a true
      // ICustomTabsCallbackStubProxy skips the whole loop through readTypedObject.
      if ((((Number) iteration).intValue() & 3) == 2 && composer2.ICustomTabsCallbackStubProxy()) {
        composer2.readTypedObject();
      } else {
        Iterable<getSentFromPackage> packages = (Iterable) getSentFromPackage.onActivityLayout();
        for (getSentFromPackage sourcePackage : packages) {
          // If hint.name() returns A and enabled is false, the label is A, then the package's
          // string form, then Disabled, joined by single spaces.
          String label = hint.name() + " " + sourcePackage + " " + (enabled ? "Enabled" : "Disabled");
          composer2.ICustomTabsCallback(1838126774);
          // A null id gives null without calling XpfInterfaceExternalSyntheticLambda0. Each lookup
          // sits in its own group, closed by onPostMessage.
          setCvvError first = firstId == null ? null : XpfInterfaceExternalSyntheticLambda0.onActivityResized(firstId.intValue(), composer2, 0);
          composer2.onPostMessage();
          composer2.ICustomTabsCallback(1838129111);
          setCvvError second = secondId != null ? XpfInterfaceExternalSyntheticLambda0.onActivityResized(secondId.intValue(), composer2, 0) : null;
          composer2.onPostMessage();
          // remembered no-op callback
          composer2.ICustomTabsCallback(72061265);
          Object remembered = composer2.ICustomTabsService();
          // On the first pass ICustomTabsService returns the sentinel, so the lambda is created
          // and stored with onActivityLayout. Later passes reuse the stored instance.
          if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            remembered = (getCreatedMillis<getGlEsVersion>) () -> getGlEsVersion.INSTANCE;
            composer2.onActivityLayout(remembered);
          }
          getCreatedMillis action = (getCreatedMillis) remembered;
          composer2.onPostMessage();
          getPsm.ICustomTabsCallback(label, null, hint, unregister, sourcePackage, enabled, first, second, false, action, composer2, 805306368, 258);
        }
      }
      return getGlEsVersion.INSTANCE;
  }

  ResizeStateHandler(setOrderedHint setorderedhint, boolean flag, getDebugUnregister getdebugunregister, Integer integer, Integer integer1) {
    hint = setorderedhint;
    enabled = flag;
    unregister = getdebugunregister;
    firstId = integer;
    secondId = integer1;
  }
}
