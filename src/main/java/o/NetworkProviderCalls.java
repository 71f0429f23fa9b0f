/*
 * Static helpers that call NetworkProvider methods with fixed arguments filled in. They pass false
 * ahead of the ok flag, true to setEnabled, and null as findTag's last argument.
 */
package o;

public final class NetworkProviderCalls {
    // Touches the provider's callback so that NetworkProvider is initialized.
    static {
        NetworkProvider.Callback callback = NetworkProvider.CALLBACK;
    }

    public static void notifyResult(NetworkProvider provider, SummaryText summary, boolean ok, boolean async) {
        // The fixed false goes before ok, and ok and async are passed through in order.
        provider.notifyResult(summary, false, ok, async);
    }

    public static void callWithDefaults(NetworkProvider provider, SummaryText summary, boolean ok) {
        provider.showSummary(summary, false, ok);
    }

    public static void callWithDefaults(NetworkProvider provider) {
        provider.setEnabled(true);
    }

    public static void callWithDefaults(NetworkProvider provider, SummaryText summary) {
        provider.showSummary(summary, false);
    }

    public static TagId callWithDefaults(NetworkProvider provider, OriginatingUid uid, Producer millis) {
        // The result comes straight from findTag, with null as its third argument.
        return provider.findTag(uid, millis, null);
    }
}
