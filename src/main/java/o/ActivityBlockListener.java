/*
 * Single-method callback that receives a BlockingActivity when invoked.
 */
package o;

import it.prima.feature.security.dexguard.BlockingActivity;

public interface ActivityBlockListener {
    void onBlocked(BlockingActivity blockingActivity);
}
