/*
 * Returns the given modifier unchanged when s is false. Otherwise it chains a
 * ShadowGraphicsLayerElement built from the five inputs onto that modifier. The element is kept in
 * the ComposeState remembered-value slot and rebuilt only when an input counts as changed or
 * nothing has been remembered yet. Bits in $special decide, for each input, whether $changed is
 * asked about it.
 */
package o;

public final class FocusChangedElement {
    public static final UiModifier applyFocusChanges(UiModifier colorsList, DrawWithContentElement grantLevel,
                                                     PainterElement grantType, boolean searchEnabled,
                                                     SizeSpec percent, ChangeListener callback,
                                                     boolean s,
                                                     ComposeState $changed,
                                                     int $special) {
        UiModifier compose8;
        if (!s) {
            $changed.startReplaceableGroup(-1890658823);
            $changed.endReplaceableGroup();
            compose8 = colorsList;
        } else {
            $changed.startReplaceableGroup(-1890632411);
            // Each input owns a three-bit field of $special: grantLevel 0x70, grantType 0x380,
            // searchEnabled 0x1c00, percent 0xe000, callback 0x70000. Tracing grantLevel: a field
            // of 0x00 asks $changed.changed, 0x20 counts as changed without asking, and 0x10 or
            // 0x30 count as unchanged. Whenever 0x40 is set, $changed is asked.
            int grantLevelChanged = ($special & 0x70 ^ 0x30) > 32 && $changed.changed(grantLevel)
                    || ($special & 0x30) == 32 ? 1 : 0;
            int grantTypeChanged = ($special & 0x380 ^ 0x180) > 256 && $changed.changed(grantType)
                    || ($special & 0x180) == 256 ? 1 : 0;
            int searchEnabledChanged = ($special & 0x1c00 ^ 0xc00) > 2048 && $changed.changed(searchEnabled)
                    || ($special & 0xc00) == 2048 ? 1 : 0;
            int percentChanged = (0xe000 & $special ^ 0x6000) > 16384 && $changed.changed(percent)
                    || ($special & 0x6000) == 16384 ? 1 : 0;
            // This is the same test in negated form: callback counts as changed when $changed
            // reports it, or when its field's 0x30000 bits equal 0x20000.
            int callbackChanged = ((0x70000 & $special ^ 0x30000) <= 131072 || !$changed.changed(callback))
                    && ($special & 0x30000) != 131072 ? 0 : 1;
            Object remembered = $changed.rememberedValue();
            // rebuild the element when an input changed or nothing has been remembered yet
            if ((grantLevelChanged | grantTypeChanged | searchEnabledChanged | percentChanged | callbackChanged) != 0
                    || remembered == ComposeState.Companion.empty()) {
                remembered = new ShadowGraphicsLayerElement(grantLevel, grantType, searchEnabled, percent, callback);
                // Storing the new element lets later calls reuse it while every input stays
                // unchanged.
                $changed.updateRememberedValue(remembered);
            }
            compose8 = colorsList.then((UiModifier) (ShadowGraphicsLayerElement) remembered);
            $changed.endReplaceableGroup();
        }
        return compose8;
    }
}
