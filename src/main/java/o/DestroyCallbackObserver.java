package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyCallbackObserver implements EventObserver {

  private Callback callback;

  /**
   * Every event except ON_DESTROY is ignored; the callback runs once per destroy event.
   */
  @Override
  public final void onEvent(LifecycleOwner source, Lifecycle.Event event) {
    Callback function0 = this.callback;
    Utility.requireNonNull(source, "");
    Utility.requireNonNull(event, "");
    if (event == Lifecycle.Event.ON_DESTROY) {
      function0.invoke();
    }
  }

  public DestroyCallbackObserver(Callback function0) {

    callback = function0;
  }
}
