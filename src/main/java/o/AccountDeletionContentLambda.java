/*
 * Renders the body of the account-deletion confirmation dialog. It shows a main message in the
 * theme's primary style, then three bullet-point messages in the secondary style, with a 10 dp
 * vertical gap before each bullet. The composer's change flags decide whether the whole group can
 * be skipped.
 */
package o;

final class AccountDeletionContentLambda implements TriFunction {
    public static final AccountDeletionContentLambda INSTANCE = new AccountDeletionContentLambda();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        DialogContentScope scope = (DialogContentScope) first;
        UiComposer composer = (UiComposer) second;
        // Boxed change flags from the composer, read as a bitmask by the skip check below.
        int flags = ((Number) third).intValue();
        NullChecks.checkParameter(((Object) scope), "");
        // Nothing to redraw: skip the rest of this group
        if ((flags & 17) == 16 && composer.canSkip()) {
            composer.skipToEnd();
            return UnitValue.INSTANCE;
        }
        // Strings are fetched from the composer's current resources on every draw, so they follow
        // locale changes.
        TextLabel.render(UiResources.resolveResources(composer).getString(it.prima.R.string.account_deletion_confirmation_screen_message), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.styles(composer).primaryStyle(), composer, 0, 0, 65534);
        // The same 10 dp spacer comes before each bullet, so the message and the three bullets are
        // evenly spaced.
        Gap.render(SizeModifiers.height(UiModifier.BASE, Dimensions.dp(10.0f)), composer);
        // All three bullets share the secondary style, which sets them apart from the
        // primary-style message above.
        TextLabel.render(UiResources.resolveResources(composer).getString(it.prima.R.string.account_deletion_confirmation_screen_message_bullet_point_1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.styles(composer).secondaryStyle(), composer, 0, 0, 65534);
        Gap.render(SizeModifiers.height(UiModifier.BASE, Dimensions.dp(10.0f)), composer);
        TextLabel.render(UiResources.resolveResources(composer).getString(it.prima.R.string.account_deletion_confirmation_screen_message_bullet_point_2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.styles(composer).secondaryStyle(), composer, 0, 0, 65534);
        Gap.render(SizeModifiers.height(UiModifier.BASE, Dimensions.dp(10.0f)), composer);
        TextLabel.render(UiResources.resolveResources(composer).getString(it.prima.R.string.account_deletion_confirmation_screen_message_bullet_point_3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.styles(composer).secondaryStyle(), composer, 0, 0, 65534);
        return UnitValue.INSTANCE;
    }
}
