/*
 * Declares one method that builds and returns an Android Intent.
 */
package o;

import android.content.Intent;

public interface IntentCreator {
    Intent createIntent();
}
