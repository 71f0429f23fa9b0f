/*
 * Supplies a primary intent and a fallback intent to use instead.
 */
package o;

import android.content.Intent;

public interface IntentProvider {
   Intent getPrimaryIntent();

   Intent getFallbackIntent();
}
