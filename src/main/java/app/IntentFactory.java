/*
 * A single-method contract that turns one string value into an Android Intent.
 */
package app;

import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(String value);
}
