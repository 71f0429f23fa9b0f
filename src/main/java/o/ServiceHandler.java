package o;

import kotlin.coroutines.Continuation;

import android.content.Intent;

/**
 * Kotlin suspend-style signature that produces an Intent for a string through the continuation.
 */
public interface ServiceHandler {

    public Object handleIntent(String str, Continuation<? super Intent> continuation);
}
