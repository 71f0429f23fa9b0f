/*
 * Composable body that renders SharedComposables.modifierContent with a modifier chain holding a
 * PaddingValuesElement for the given padding. If the incoming flags carry nothing in the bits
 * masked by 6, the result of composer.changed(paddingValues) adds 4 or 2 before the skip test.
 */
package core;

final class IconSingletons$FirstPaddedContent implements Invokable3 {
    public static final IconSingletons$FirstPaddedContent INSTANCE = new IconSingletons$FirstPaddedContent();

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        PaddingSpec paddingValues = (PaddingSpec) o1;
        UiComposer composer = (UiComposer) o2;
        int i = ((Number) o3).intValue();
        NullChecks.checkParameter(paddingValues, "");
        // skip when nothing changed and the composer allows skipping
        if ((((i & 6) == 0 ? i | (composer.changed(paddingValues) ? 4 : 2) : i) & 0x13) == 18
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Starts from UiModifier.EMPTY and adds a PaddingValuesElement paired with an
            // inspector for the same padding values.
            SharedComposables.modifierContent(((UiModifier) UiModifier.EMPTY)
                    .then((UiModifier) new androidx.compose.foundation.layout.PaddingValuesElement(paddingValues,
                    (Invokable1) new PaddingSpecInspector(paddingValues))), composer, 0, 0);
        }
        return VoidResult.INSTANCE;
    }
}
