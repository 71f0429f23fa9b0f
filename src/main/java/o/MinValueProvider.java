/*
 * Returns, on each call, the smaller of the values read from the release object's
 * onActivityResized field (as startIntentSenderFromFragment) and its extraCallbackWithResult
 * field.
 */
package o;

public final class MinValueProvider implements getCreatedMillis {
    private release playerPosition;

    @Override
    public final Object invoke() {
        return Math.min(((startIntentSenderFromFragment) this.playerPosition.onActivityResized).onActivityResized(), this.playerPosition.extraCallbackWithResult.onActivityResized());
    }

    public MinValueProvider(release playerPosition) {
        this.playerPosition = playerPosition;
    }
}
