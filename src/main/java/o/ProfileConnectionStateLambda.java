/*
 * Composable body that either renders the connection-state content or skips the whole group.
 */
package o;

final class ProfileConnectionStateLambda implements Function2
{
    public static final ProfileConnectionStateLambda INSTANCE = new ProfileConnectionStateLambda();
    
    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        final Composer composer = (Composer)composerArg;
        // Skip the group when no input changed and the composer allows skipping
        if ((((Number)changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Passes 0 as the changed flags, so the content treats none of its inputs as known to
            // be unchanged.
            ProfileConnectionStateContent.render(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
