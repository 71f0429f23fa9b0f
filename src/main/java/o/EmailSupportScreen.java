/*
 * Composable that shows a sentence built from two string resources with the given link text
 * between them. The link uses the theme's primary colour and font, and tapping it calls onClick
 * through a remembered listener. The body runs inside a restart group: the changed bits decide
 * whether it can be skipped, and the scope returned at the end is given a lambda with the same
 * arguments.
 */
package o;

public final class EmailSupportScreen {

    public static final void EmailSupport(String linkText, NoArgFunction<UnitResult> onClick, UiComposer composer, int changed) {
        NullChecks.checkNotNullParameter(linkText, "");
        NullChecks.checkNotNullParameter(onClick, "");
        UiComposer restartComposer = composer.startRestartGroup(-1124209001);
        // Bit flags telling which parameters changed since the last composition
        int dirtyToNew = changed;
        // The caller left linkText's two bits at zero, so the composer compares it with the last
        // value: 4 marks it changed and 2 marks it the same.
        if ((changed & 6) == 0) {
            dirtyToNew |= restartComposer.changed(linkText) ? 4 : 2;
        }
        // onClick is compared by instance: 32 marks it changed and 16 marks it the same.
        if ((changed & 48) == 0) {
            dirtyToNew |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        // Masking with 19 keeps bits 0, 1 and 4. A result of 18 means both parameters are the same
        // (2 + 16) and bit 0 is clear, so the body is skipped only if the composer also allows
        // skipping.
        if ((dirtyToNew & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceGroup(-1934749282);
            StyledText.Builder builder = new StyledText.Builder(0, 1, null);
            builder.text.append(ComposeResources.resolveResources(restartComposer).getString(it.prima.R.string.claims_form_email_support_needed_1));
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            AppFontFamily fontFamily = AppTheme.typography(restartComposer).getFontFamily();
            AppTheme theme2 = AppTheme.INSTANCE;
            int themeStable2 = AppTheme.$stable;
            long primaryColor = AppTheme.colors(restartComposer).getPrimary();
            TextSpanStyle spanStyle = new TextSpanStyle(primaryColor, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65502, null);
            LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null, 14, null);
            restartComposer.startReplaceGroup(1565387044);
            // Bits 4 to 6 hold onClick's state, and a value of exactly 32 means the composer saw a
            // new instance.
            int onClickBits = dirtyToNew & 112;
            boolean onClickChanged = onClickBits == 32;
            // Reuse the remembered link listener unless onClick changed
            Object remembered = restartComposer.rememberedValue();
            // A new listener is built only on the first composition or after onClick changed, so
            // the link keeps the same listener object across recompositions.
            if (onClickChanged || remembered == UiComposer.Companion.getEmpty()) {
                remembered = new EmailSupportLinkListener(onClick);
                restartComposer.updateRememberedValue(remembered);
            }
            LinkClickListener linkListener = (LinkClickListener) remembered;
            restartComposer.endReplaceGroup();
            // The link is pushed before linkText is appended and popped in finally, so the
            // clickable span covers exactly linkText and is closed even if the append throws.
            int linkIndex = builder.pushLink(new TextLink.Clickable("", linkStyles, linkListener));
            try {
                builder.text.append(linkText);
                UnitResult unit = UnitResult.INSTANCE;
            } finally {
                builder.pop(linkIndex);
            }
            builder.text.append(ComposeResources.resolveResources(restartComposer).getString(it.prima.R.string.claims_form_email_support_needed_2));
            StyledText styledText = builder.toStyledText();
            restartComposer.endReplaceGroup();
            // Adds 18 dp of padding above the text.
            UiModifier modifier = PaddingModifiers.padding(UiModifier.Companion, 0.0f, Dimens.dp(18.0f), 0.0f, 0.0f, 13);
            AppTheme theme3 = AppTheme.INSTANCE;
            int themeStable3 = AppTheme.$stable;
            TextComposable.text(styledText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, AppTheme.typography(restartComposer).getBodyStyle(), restartComposer, 48, 0, 131068);
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        // The lambda keeps the original changed flags, not the dirty bits computed here.
        if (restartScope != null) {
            restartScope.updateScope(new EmailSupportRecomposeLambda(linkText, onClick, changed));
        }
    }
}
