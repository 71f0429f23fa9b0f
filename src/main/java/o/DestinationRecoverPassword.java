/*
 * Declares a single method that returns an Android Intent.
 */
package o;

import android.content.Intent;

public interface DestinationRecoverPassword {
    Intent createIntent();
}
