/*
 * Computes, on each call, the held object's ICustomTabsCallback value divided by its
 * onActivityResized count, boxed as a Float.
 */
package o;

public final class ProgressRatio implements getCreatedMillis {
    private release playerPosition;

    @Override
    public final Object invoke() {
        // A zero count yields 0.0f instead of dividing. The numerator is cast to float first, so 3
        // over 4 gives 0.75f rather than 0.
        return Float.valueOf(((startIntentSenderFromFragment) this.playerPosition.onActivityResized).onActivityResized() == 0
                ? 0.0f
                : (float) ((Number) this.playerPosition.ICustomTabsCallback.ICustomTabsCallback()).intValue()
                / ((startIntentSenderFromFragment) this.playerPosition.onActivityResized).onActivityResized());
    }

    public ProgressRatio(release playerPosition) {
        this.playerPosition = playerPosition;
    }
}
