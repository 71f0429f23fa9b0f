/*
 * Declares one animation step in continuation-passing form: animate takes a scope, start and end
 * values, a block over T, and a continuation that receives the AnimationResult.
 */
package app;

import androidx.compose.animation.core.AnimationResult;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

interface AnimationRunner<T, V extends AnimationVector> {
    Object animate(AnimationScope scope, T from, T to, Function1<? super T, Unit> block, Continuation<? super AnimationResult<T, V>> callback);
}
