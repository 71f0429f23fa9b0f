package o;

/**
 * Declares int and float accessors, an int-taking onActivityResized, and a method that runs a
 * block with a continuation.
 */
public interface DrawWithCacheElement {
    int extraCallback();

    float onActivityLayout(int i);

    int onActivityLayout();

    Object onActivityLayout(setOriginatingUid<? super setOnSuggestionListener, ? super registerSessionCallback<? super getGlEsVersion>, ? extends Object> block, registerSessionCallback<? super getGlEsVersion> continuation);

    void onActivityResized(int i);
}
