/*
 * Supplies the launch intents. An injected non-empty list is returned unchanged. Otherwise one
 * fallback intent is built: from the LaunchTarget when the LaunchConfig reports enabled, or from
 * the IntentFactory when it does not.
 */
package o;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

public final class AppProcessesSource implements IntentProvider {
    private final LaunchConfig persisted;
    private final IntentFactory intentFactory;
    private final LaunchTarget amountSource;
    private final List<Intent> intents;

    @Injectable
    public AppProcessesSource(LaunchConfig persisted, IntentFactory intentFactory, LaunchTarget amountSource, List<Intent> intents) {
        Checks.checkArgument(persisted, "");
        Checks.checkArgument(intentFactory, "");
        Checks.checkArgument(amountSource, "");
        Checks.checkArgument(intents, "");
        this.persisted = persisted;
        this.intentFactory = intentFactory;
        this.amountSource = amountSource;
        this.intents = intents;
    }

    @Override
    public final List<Intent> getIntents() {
        List<Intent> result;
        // The double negation reduces to an empty-list test, so the fallback branches run only
        // when no intents were injected.
        if (!(!this.intents.isEmpty())) {
            if (this.persisted.isEnabled()) {
                // Collections.singletonList yields an immutable one-element list, so callers
                // cannot add to the fallback result.
                result = Collections.singletonList(LaunchTarget.Companion.buildIntent(this.amountSource, null, false, false, null, null, null, 57));
                Checks.checkResult(result, "");
            } else {
                result = Collections.singletonList(this.intentFactory.createIntent(false, false));
                Checks.checkResult(result, "");
            }
        } else {
            // The injected list itself is returned, not a copy, so callers share the stored field.
            result = this.intents;
        }
        return result;
    }
}
