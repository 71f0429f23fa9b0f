/*
 * Reacts to a findDirectChild result by casting it to setQualitySettingsApplied, handing that
 * value's ICustomTabsCallback field to QuotePriceIdCompanion.axO_ and then notifying the
 * getGuaranteePriceConfigurations given at construction.
 */
package o;

public final class getMessages implements findDirectChild {
    private getGuaranteePriceConfigurations extraCallback;

    public getMessages(getGuaranteePriceConfigurations callback) {
        this.extraCallback = callback;
    }

    @Override // o.findDirectChild
    public final void extraCallbackWithResult(Object obj) {
        getGuaranteePriceConfigurations callback = this.extraCallback;
        setQualitySettingsApplied applied = (setQualitySettingsApplied) obj;
        // A null result is ignored, so neither call runs; a non-null value of another type throws
        // ClassCastException at the cast above.
        if (applied != null) {
            QuotePriceIdCompanion.axO_(applied.ICustomTabsCallback);
            callback.extraCallback();
        }
    }
}
