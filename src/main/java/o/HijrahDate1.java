/*
 * Coroutine-style contract that turns a string into an Intent delivered through a Continuation.
 */
package o;

import kotlin.coroutines.Continuation;
import android.content.Intent;

public interface HijrahDate1 {
    Object extraCallback(String str, Continuation<? super Intent> callback);
}
