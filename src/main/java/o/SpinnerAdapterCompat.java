/*
 * Marker interface extending Android's SpinnerAdapter without adding any methods.
 */
package o;

import android.widget.SpinnerAdapter;

public interface SpinnerAdapterCompat extends SpinnerAdapter {
}
