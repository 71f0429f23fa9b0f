/*
 * Draws a vertical confirmation layout into the given composer: a gap, an illustration tagged
 * TAG_ILLUSTRATION_OK, a gap, an upper-cased title string, a gap and a description string. The
 * single shared INSTANCE has no fields, so each call depends only on its three arguments.
 * LoginViewModel_HiltModulesKeyModule wraps it as its stored composable lambda.
 */
package o;

import java.util.Locale;

final class LoginViewModel_HiltModulesKeyModule$ThankYouContent implements Function3 {
    public static final LoginViewModel_HiltModulesKeyModule$ThankYouContent INSTANCE = new LoginViewModel_HiltModulesKeyModule$ThankYouContent();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        setLayoutInflater inflater = (setLayoutInflater) scope;
        Composer state = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        Intrinsics.extraCallback(inflater, "");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 0x11) == 16 && state.getSkipping()) {
            state.skipToGroupEnd();
        } else {
            // The gaps come from 80, 60 and 30 passed to setRecordingId.extraCallback, so changing
            // these values moves the image and the two texts relative to each other.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((Modifier) Modifier.Companion,
                    setRecordingId.extraCallback(80.0F)), state);
            // The image has a null content description and carries a test tag, so renaming the tag
            // string breaks any lookup by that tag.
            ImageKt.Image(XpfInterfaceExternalSyntheticLambda0.painterResource(it.prima.R.drawable.illustration_ok,
                    state, 0), null,
                    ((Modifier) Modifier.Companion)
                    .then((Modifier) new androidx.compose.ui.platform.TestTagElement("TAG_ILLUSTRATION_OK")),
                    null, null, 0.0F, null, state, 432, 120);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((Modifier) Modifier.Companion,
                    setRecordingId.extraCallback(60.0F)), state);
            Modifier move = sizeOf.extraCallback((Modifier) Modifier.Companion,
                    setRecordingId.extraCallback(46.0F), setRecordingId.extraCallback(0.0F));
            isUiContext context = isUiContext.INSTANCE;
            int textAlign = isUiContext.onActivityResized;
            TextStyle titleStyle = isUiContext.extraCallbackWithResult(state).ICustomTabsCallback();
            String s;
            // Uppercasing with Locale.ROOT keeps the title the same on every device instead of
            // following the device locale's case rules.
            Intrinsics.onActivityResized(s = ResourceResolver.resolveResources(state)
                    .getString(it.prima.R.string.account_deletion_thank_you_title).toUpperCase(Locale.ROOT), "");
            TextAlign.Companion callback = TextAlign.Companion;
            TextKt.Text(s, move, 0L, 0L, null, null, null, 0L, null,
                    TextAlign.extraCallbackWithResult(callback.onActivityResized()),
                    0L, 0, false, 0, 0, null, titleStyle, state, 48, 0, 65020);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((Modifier) Modifier.Companion,
                    setRecordingId.extraCallback(30.0F)), state);
            Modifier move1 = sizeOf.extraCallback((Modifier) Modifier.Companion,
                    setRecordingId.extraCallback(30.0F), setRecordingId.extraCallback(0.0F));
            isUiContext context1 = isUiContext.INSTANCE;
            int textAlign1 = isUiContext.onActivityResized;
            TextStyle descriptionStyle = isUiContext.extraCallbackWithResult(state).onMinimized();
            TextAlign.Companion callback1 = TextAlign.Companion;
            int onSurface = callback1.onActivityResized();
            // The description is shown as resolved, without the title's uppercasing, and it uses a
            // different style and a side value of 30 rather than 46.
            TextKt.Text(ResourceResolver.resolveResources(state)
                    .getString(it.prima.R.string.account_deletion_thank_you_description), move1, 0L, 0L, null, null,
                    null, 0L, null, TextAlign.extraCallbackWithResult(onSurface), 0L, 0, false, 0, 0, null,
                    descriptionStyle, state, 48, 0, 65020);
        }
        return Unit.INSTANCE;
    }
}
