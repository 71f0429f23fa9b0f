/*
 * Function object that stores a date under a key: invoke takes an isDemoted and calls its
 * with(...) using the key read from the captured getAudioAttributes and the result of fromPairs on
 * one data/date pair. It returns the updated value paired with that same key.
 */
package o;

public final class getAspectRatio implements getStagedSessionErrorCode {
    private getAudioAttributes onActivityResized;
    private j$.time.LocalDate extraCallbackWithResult;

    public getAspectRatio(getAudioAttributes getAudioAttributes, j$.time.LocalDate LocalDate) {
        this.onActivityResized = getAudioAttributes;
        this.extraCallbackWithResult = LocalDate;
    }

    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        getAudioAttributes getAudioAttributes = this.onActivityResized;
        j$.time.LocalDate date = this.extraCallbackWithResult;
        // Throws ClassCastException when obj is not an isDemoted.
        isDemoted demoted = (isDemoted) obj;
        getGroupOfPlatformPermission.extraCallback(demoted, "");
        isBlockable.ICustomTabsCallback StateFlow = getAudioAttributes.extraCallback;
        getGroupOfPlatformPermission.extraCallback(StateFlow, "");
        getGroupOfPlatformPermission.extraCallback(date, "");
        isDemoted updated = demoted.with(StateFlow, singleThreadedNetworkDispatcherlambda0.fromPairs(new isResourceOverlay<>("data", date)));
        isBlockable.ICustomTabsCallback key = getAudioAttributes.extraCallback;
        return new isResourceOverlay<>(updated, key);
    }
}
