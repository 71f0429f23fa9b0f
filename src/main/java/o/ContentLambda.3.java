/*
 * Renders a scene. It fills in change flags for the scene, skips when allowed, and otherwise draws
 * an 8 dp padded Surface whose content is a ContentLambdaBody.
 */
package o;

final class ContentLambda implements Invokable3 {

    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object sceneArg, Object composerArg, Object flagsArg) {

        SceneState scene = (SceneState) sceneArg;
        ComposerState composer = (ComposerState) composerArg;
        int changed = ((Number) flagsArg).intValue();
        ParameterChecks.checkNotNull(scene, "");

        // With neither bit 2 nor bit 4 set, the composer is asked whether the scene changed,
        // giving 4 if so and 2 if not.
        if ((changed & 6) == 0) {
            int i = composer.changed(scene) ?  4 : 2;
            changed |= i;
        }

        // Skips only when bits 16 and 2 are set, bit 1 is clear and the composer reports skipping.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return UnitResult.INSTANCE;
        }

        SurfaceComponent.Surface(PaddingModifiers.padding((UiModifier) UiModifier.companion, DpUnits.dp(8.0f)), null, null, false, null, 0L, 0L, 0L, 0L, (Invokable2) ComposableLambdas.composableLambda(-1118275822, new ContentLambdaBody(scene), composer), composer, 805306374, 510);
        return UnitResult.INSTANCE;
    }
}
