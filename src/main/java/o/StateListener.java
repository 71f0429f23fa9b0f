/*
 * Callback receiving an R4 work spec and a boolean flag.
 */
package o;

public interface StateListener {
  void onStateChanged(R4 workSpec, boolean flag);
}
