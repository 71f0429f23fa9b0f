package o;

import kotlinx.coroutines.flow.Flow;

/**
 * Source of deprecation status values, delivered as a Flow.
 */
public interface DeprecationStatusSource {
    Flow<AppStatus> provideAppStatus();
}
