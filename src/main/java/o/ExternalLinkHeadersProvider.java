package o;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Supplies the extra headers sent when an ExternalLink is opened: an auth header when the link
 * needs one, plus every secret header.
 */
public final class ExternalLinkHeadersProvider implements NotificationDismissBroadcastReceiver {
    private final AuthHeaderSource authHeaderSource;

    @Injected
    public ExternalLinkHeadersProvider(AuthHeaderSource authHeaderSource) {
        NullChecks.checkParameter((Object) authHeaderSource, "");
        this.authHeaderSource = authHeaderSource;
    }

    @Override // o.NotificationDismissBroadcastReceiver
    public final java.util.Map<java.lang.String, it.prima.secret.SecretString> getHeaders(it.prima.domain.websitelinks.ExternalLink link) {
        NullChecks.checkParameter(link, "");
        AuthHeaderSource authHeaderSource = this.authHeaderSource;
        NullChecks.checkParameter(link, "");
        NullChecks.checkParameter(authHeaderSource, "");
        AuthHeader authHeader = authHeaderSource.getAuthHeader();
        java.util.Map headers;
        // The auth header is only added for links that require authentication
        if (link.getRequiresAuthentication() && authHeader != null) {
            NullChecks.checkParameter(authHeader, "");
            // singletonMap is immutable; it is copied into a LinkedHashMap below before anything
            // is added to it.
            headers = Collections.singletonMap(authHeader.name, authHeader.value);
            NullChecks.checkExpression(headers, "");
        } else {
            EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
            NullChecks.checkNotNull(emptyMap, "");
            headers = (java.util.Map) emptyMap;
        }
        java.util.Map secretHeaders = SecretString.getSecretHeaders();
        java.util.Map wrappedSecrets = (java.util.Map) new LinkedHashMap<>(CollectionSizes.mapCapacity(secretHeaders.size()));
        // Each raw secret value is wrapped in a SecretString. A null value fails the check and
        // stops the whole call.
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) secretHeaders.entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            NullChecks.checkParameter(value, "");
            wrappedSecrets.put(key, new it.prima.secret.SecretString(value));
        }
        NullChecks.checkParameter(headers, "");
        NullChecks.checkParameter(wrappedSecrets, "");
        // Insertion order is kept, so the auth header comes first. A secret header with the same
        // name replaces the auth header because putAll runs last.
        AbstractMap merged = new LinkedHashMap<>(headers);
        merged.putAll(wrappedSecrets);
        return (java.util.Map) merged;
    }
}
