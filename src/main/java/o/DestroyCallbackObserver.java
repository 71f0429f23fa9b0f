/*
 * Lifecycle observer that invokes its stored callback when the owner reports ON_DESTROY and
 * ignores every other event, after null-checking both arguments.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DestroyCallbackObserver implements LifecycleEventObserver {

  private Function0<Unit> callback;

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    Function0<Unit> function0 = this.callback;
    Intrinsics.checkNotNullParameter(source, "");
    Intrinsics.checkNotNullParameter(event, "");
    if (event == Lifecycle.Event.ON_DESTROY) {
      function0.invoke();
    }
  }

  public DestroyCallbackObserver(Function0<Unit> function0) {

    // The callback is stored unchecked, so a null fails only when ON_DESTROY arrives.
    callback = function0;
  }
}
