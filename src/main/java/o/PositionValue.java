/*
 * Intent payload that also records an integer position given at construction.
 */
package o;

import android.content.Intent;

public class PositionValue extends IntentPayload {
    private final int position;

    public PositionValue(int i, String str, Intent intent) {
        super(str, intent);
        this.position = i;
    }
}
