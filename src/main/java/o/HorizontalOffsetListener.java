/*
 * Single-method listener that receives a ProgressState through onChanged.
 */
package o;

@ListenerMarker
public interface HorizontalOffsetListener {

	void onChanged(ProgressState state);
}
