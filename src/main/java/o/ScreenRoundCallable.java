/*
 * Defers a call to the getGrammaticalGender delegate's ICustomTabsCallbackDefault until invoke,
 * and repeats the call on every invoke.
 */
package o;

class ScreenRoundCallable implements getCreatedMillis {
    private final getGrammaticalGender delegate;

    @Override
    public Object invoke() {
        return this.delegate.ICustomTabsCallbackDefault();
    }

    public ScreenRoundCallable(getGrammaticalGender delegate) {
        this.delegate = delegate;
    }
}
