/*
 * Checks an output against its input and delivers a verdict through a Kotlin Continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public interface OutputVerifier<Input, Output, Verdict>
{
    Object verify(final Output output, final Input input, final Continuation<? super Verdict> continuation);
}
