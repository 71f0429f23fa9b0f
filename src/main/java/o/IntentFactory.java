/*
 * Builds an Intent from a given Context through its single createIntent method.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(Context context);
}
