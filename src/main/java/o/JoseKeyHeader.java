/*
 * Adds the key-related JOSE header parameters to those of the superclass. The constructor stores
 * them, and onActivityLayout writes each present one into the parameter map under its registered
 * name (jku, jwk, x5u, x5t, x5t#S256, x5c, kid).
 */
package o;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class JoseKeyHeader extends NestmsetFileBytes {
    private final URI jwkSetUrl;
    private final MobileStacktraceCrash jwk;
    private final URI x509Url;
    private final NestmclearCrashId x509Thumbprint;
    private final NestmclearCrashId x509Sha256Thumbprint;
    private final List<NestmclearRelativeTime> x509CertChain;
    private final String keyId;

    public JoseKeyHeader(NestmsetMethod method, MobileStacktraceAndroidThreadReportFrameFrameCase frameCase, String str, Set<String> set, URI uri, MobileStacktraceCrash key, URI uri2, NestmclearCrashId thumbprint, NestmclearCrashId sha256Thumbprint, List<NestmclearRelativeTime> list, String str2, Map<String, Object> map, NestmclearCrashId encoded) {
        super(method, frameCase, str, set, map, encoded);
        this.jwkSetUrl = uri;
        this.jwk = key;
        this.x509Url = uri2;
        this.x509Thumbprint = thumbprint;
        this.x509Sha256Thumbprint = sha256Thumbprint;
        // The chain is copied into an unmodifiable list, so later changes to the caller's list do
        // not reach this header; a null list stays null.
        if (list != null) {
            this.x509CertChain = j$.util.DesugarCollections.unmodifiableList(new ArrayList<>(list));
        } else {
            this.x509CertChain = null;
        }
        this.keyId = str2;
    }

    @Override
    public NestmclearSessionNumber onActivityLayout() {
        // Starts from the superclass map and adds entries only for non-null fields, so absent
        // parameters produce no key rather than a null value.
        NestmclearSessionNumber params = super.onActivityLayout();
        URI uri = this.jwkSetUrl;
        if (uri != null) {
            params.put("jku", uri.toString());
        }
        if (this.jwk != null) {
            // The key is written in the form its extraCallback() returns, while URIs and
            // thumbprints are written as strings.
            params.put("jwk", this.jwk.extraCallback());
        }
        URI uri2 = this.x509Url;
        if (uri2 != null) {
            params.put("x5u", uri2.toString());
        }
        if (this.x509Thumbprint != null) {
            params.put("x5t", this.x509Thumbprint.toString());
        }
        if (this.x509Sha256Thumbprint != null) {
            params.put("x5t#S256", this.x509Sha256Thumbprint.toString());
        }
        // An empty chain is treated like a missing one and left out.
        if (this.x509CertChain != null && !this.x509CertChain.isEmpty()) {
            params.put("x5c", this.x509CertChain);
        }
        if (this.keyId != null) {
            params.put("kid", this.keyId);
        }
        return params;
    }
}
