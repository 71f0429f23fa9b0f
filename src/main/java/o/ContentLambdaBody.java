/*
 * Draws the scene's screen name as text in the current content colour, or skips the group when the
 * flags and composer allow it.
 */
package o;

final class ContentLambdaBody implements Invokable2 {

    private SceneState state;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerState composer = (ComposerState) composerArg;
        // Draws unless the low two flag bits equal 2 and the composer is skipping.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping())
            TextComponent.Text(state.getScreen().getName(), null, ContentColorProvider.INSTANCE.current(composer).unbox(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        else
            composer.skipToGroupEnd();

        return UnitResult.INSTANCE;
    }

    ContentLambdaBody(SceneState state) {
        this.state = state;
    }
}
