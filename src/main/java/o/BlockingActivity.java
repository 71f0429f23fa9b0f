/*
 * Keeps ten values plus flags. invoke casts its first argument to restoreChildFragmentState and
 * ignores the second. It passes the ten values, the composer and derived flags to
 * SettingsFeatureModule.invokeAll, then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class BlockingActivity implements setOriginatingUid {
    private boolean enabled;
    private int flags;
    private getCreatedMillis onClick;
    private getCreatedMillis onCollectionBlocked;
    private getCreatedMillis onEligibilityCriteriaClick;
    private getCreatedMillis onMoreInfoClick;
    private Style style;
    private String subtitle;
    private Symbols symbols;
    private String summary;
    private String title;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean enabled = this.enabled;
        getCreatedMillis onClick = this.onClick;
        String title = this.title;
        String subtitle = this.subtitle;
        Symbols symbols = this.symbols;
        String summary = this.summary;
        Style style = this.style;
        getCreatedMillis onEligibilityCriteriaClick = this.onEligibilityCriteriaClick;
        getCreatedMillis onMoreInfoClick = this.onMoreInfoClick;
        getCreatedMillis onCollectionBlocked = this.onCollectionBlocked;
        int flags = this.flags;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        // derive the changed flags for the call from the stored flags
        int changed = flags | 1;
        // With stored flags 2, changed is 3, lowBits is 2 and highBits is 0, so invokeAll receives
        // 3.
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // Arguments follow the constructor's order, not the alphabetical order in which the fields
        // are declared, so a new value has to take the same position in both the constructor and
        // this call.
        SettingsFeatureModule.invokeAll(enabled, onClick, title, subtitle, symbols, summary, style,
                onEligibilityCriteriaClick, onMoreInfoClick, onCollectionBlocked, composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public BlockingActivity(boolean enabled, getCreatedMillis onClick, String title, String subtitle, Symbols symbols, String summary, Style style, getCreatedMillis onEligibilityCriteriaClick, getCreatedMillis onMoreInfoClick, getCreatedMillis onCollectionBlocked, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.symbols = symbols;
        this.summary = summary;
        this.style = style;
        this.onEligibilityCriteriaClick = onEligibilityCriteriaClick;
        this.onMoreInfoClick = onMoreInfoClick;
        this.onCollectionBlocked = onCollectionBlocked;
        this.flags = flags;
    }
}
