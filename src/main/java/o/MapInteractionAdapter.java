/*
 * Forwards each integer given to handle straight to the listener's onChanged.
 */
package o;

public final class MapInteractionAdapter extends IntHandler {
  final MapInteraction.Listener listener;

  @Override
  public final void handle(int i) {
    listener.onChanged(i);
  }

  public MapInteractionAdapter(MapInteraction mapInteraction, MapInteraction.Listener listener) {
    this.listener = listener;
  }
}
