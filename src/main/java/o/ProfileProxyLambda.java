package o;

final class ProfileProxyLambda implements Function2
{
    public static final ProfileProxyLambda INSTANCE = new ProfileProxyLambda();
    
    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        final Composer composer = (Composer)composerArg;
        // Skip the group when no input changed and the composer allows skipping
        if ((((Number)changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Any other low-bit value, or a composer that cannot skip, renders the content with
            // changed flags 0.
            ProfileProxyContent.render(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
