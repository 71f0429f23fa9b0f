/*
 * Builds the request headers for an ExternalLink. An auth header is included only when the link
 * requires authentication and the source currently supplies one. Platform secret headers from
 * SecretString.buildPlatformMap are then added, each String value wrapped in a SecretString, and
 * both parts are merged into one insertion-ordered map.
 */
package o;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkHeadersProvider implements NotificationDismissBroadcastReceiver {
    private final AuthHeaderSource authHeaderSource;

    @Inject
    public ExternalLinkHeadersProvider(AuthHeaderSource authHeaderSource) {
        Intrinsics.checkNotNullParameter((Object) authHeaderSource, "");
        this.authHeaderSource = authHeaderSource;
    }

    @Override // o.NotificationDismissBroadcastReceiver
    public final java.util.Map<java.lang.String, it.prima.secret.SecretString> headersFor(it.prima.domain.websitelinks.ExternalLink link) {
        Intrinsics.checkNotNullParameter(link, "");
        AuthHeaderSource authHeaderSource = this.authHeaderSource;
        Intrinsics.checkNotNullParameter(link, "");
        Intrinsics.checkNotNullParameter(authHeaderSource, "");
        // A null auth header is treated the same as a link that needs no authentication, giving an
        // empty starting map.
        AuthHeader authHeader = authHeaderSource.getAuthHeader();
        java.util.Map headers;
        // The auth header is only added for links that require authentication
        if (link.getRequiresAuthentication() && authHeader != null) {
            Intrinsics.checkNotNullParameter(authHeader, "");
            // The singleton map is immutable, so it is copied into a LinkedHashMap before anything
            // else is added.
            headers = Collections.singletonMap(authHeader.name, authHeader.value);
            Intrinsics.checkNotNullExpressionValue(headers, "");
        } else {
            headers = Collections.emptyMap();
        }
        java.util.Map secretHeaders = SecretString.buildPlatformMap();
        java.util.Map wrappedSecrets = (java.util.Map) new LinkedHashMap<>(secretHeaders.size());
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) secretHeaders.entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            // A null value in the platform map fails here with an exception rather than producing
            // a SecretString around null.
            Intrinsics.checkNotNullParameter(value, "");
            wrappedSecrets.put(key, new it.prima.secret.SecretString(value));
        }
        Intrinsics.checkNotNullParameter(headers, "");
        Intrinsics.checkNotNullParameter(wrappedSecrets, "");
        // The auth header comes first in iteration order; because platform entries are put
        // afterwards, a platform key equal to the auth header name overwrites the auth value.
        AbstractMap merged = new LinkedHashMap<>(headers);
        merged.putAll(wrappedSecrets);
        return (java.util.Map) merged;
    }
}
