/*
 * Declares cancel, completion and running-state queries, a start method that takes a block and a
 * continuation, and a float-to-float transform.
 */
package o;

public interface CoroutineTransformer {
    boolean cancel();

    boolean isDone();

    boolean isRunning();

    Object start(setPrompt option, setOriginatingUid<? super setOnSuggestionListener, ? super registerSessionCallback<? super getGlEsVersion>, ? extends Object> block, registerSessionCallback<? super getGlEsVersion> continuation);

    float transform(float f);
}
