/*
 * Takes installed providers and a callback for a Result typed over a Throwable and GlEsVersion,
 * and returns an Object.
 */
package o;

import java.util.List;

public interface ProviderLoader {
    Object load(List<InstalledProvider> installedProviders, ResultCallback<? super Result<? extends Throwable, GlEsVersion>> callback);
}
