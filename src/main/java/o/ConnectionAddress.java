/*
 * Describes a target server together with everything needed to reach it: resolver, socket
 * factories, proxy choices, protocols and connection specs. The constructor validates its inputs
 * and builds the server URL from host and port, choosing https when an SSL socket factory is
 * given. equals compares the URL and all other settings, and hashCode folds in the same fields, so
 * addresses with equal settings behave alike as map keys.
 */
package o;

import java.net.Proxy;
import java.net.ProxySelector;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class ConnectionAddress {
   public final ServerUrl url;
   public final HostResolver dns;
   public final SocketFactory socketFactory;
   public final ProxyAuthenticator proxyAuthenticator;
   public final java.util.List<TransportProtocol> protocols;
   public final java.util.List<ConnectionSpec> connectionSpecs;
   public final ProxySelector proxySelector;
   public final Proxy proxy;
   public final SSLSocketFactory sslSocketFactory;
   public final HostnameVerifier hostnameVerifier;
   public final ConnectionSettings connectionSpec;

   public ConnectionAddress(String uriHost, int uriPort, HostResolver dns, SocketFactory socketFactory, SSLSocketFactory sslSocketFactory,
                            HostnameVerifier hostnameVerifier, ProxyAuthenticator proxyAuthenticator, ConnectionSettings connectionSpec,
                            Proxy proxy, java.util.List<? extends TransportProtocol> protocols, java.util.List<ConnectionSpec> connectionSpecs,
                            ProxySelector proxySelector) {

      // Only these arguments are checked; the SSL factory, hostname verifier, proxy authenticator
      // and proxy may be null, which is why hashCode runs them through Objects.hashCode.
      Checks.notNull(uriHost, "");
      Checks.notNull(dns, "");
      Checks.notNull(socketFactory, "");
      Checks.notNull(connectionSpec, "");
      Checks.notNull(protocols, "");
      Checks.notNull(connectionSpecs, "");
      Checks.notNull(proxySelector, "");

      this.dns = dns;
      this.socketFactory = socketFactory;
      this.sslSocketFactory = sslSocketFactory;
      this.hostnameVerifier = hostnameVerifier;
      this.proxyAuthenticator = proxyAuthenticator;
      this.connectionSpec = connectionSpec;
      this.proxy = proxy;
      this.proxySelector = proxySelector;

      final ServerUrl.Builder builder = new ServerUrl.Builder();

      // The scheme depends only on whether an SSL socket factory was supplied: non-null gives
      // https and null gives http.
      final String uriScheme = sslSocketFactory != null ? "https" : "http";
      Checks.notNull(uriScheme, "");

      if (StringUtils.equalsIgnoreCase(uriScheme, "http")) {
         builder.scheme = "http";
      } else if (StringUtils.equalsIgnoreCase(uriScheme, "https")) {
         builder.scheme = "https";
      } else {
         throw new IllegalArgumentException("unexpected scheme: " + uriScheme);
      }

      Checks.notNull(uriHost, "");
      // The host is canonicalized before use; a null result means it could not become a valid host
      // and leads to the IllegalArgumentException below.
      final String uriHostStr = HostNames.toCanonicalHost(ServerUrl.Codec.canonicalize(ServerUrl.CODEC, uriHost, 0, 0, false, 7));
      if (uriHostStr != null) {
         builder.host = uriHostStr;
         // Ports must lie in 1..65535, so 0, negative values and anything from 65536 up are
         // rejected.
         if (uriPort <= 0 || uriPort >= 65536) {
            throw new IllegalArgumentException("unexpected port: " + uriPort);
         } else {
            builder.port = uriPort;
            this.url = builder.build();
            // The protocol and connection-spec lists are stored through ListUtils.immutableCopy
            // rather than held as the caller's list objects.
            this.protocols = ListUtils.immutableCopy(protocols);
            this.connectionSpecs = ListUtils.immutableCopy(connectionSpecs);
         }
      } else {
         throw new IllegalArgumentException("unexpected host: " + uriHost);
      }
   }

   public final boolean equals(Object other) {
      // Requires equal URLs first and then a match on all remaining settings through sameFields.
      return other instanceof ConnectionAddress && Checks.equal(this.url, ((ConnectionAddress) other).url) && this.sameFields((ConnectionAddress) other);
   }

   public final int hashCode() {
      // 527 is 17 * 31, a seed times the multiplier; Objects.hashCode turns a null field into 0.
      int result = 527 + this.url.hashCode();
      result = 31 * result + this.dns.hashCode();
      result = 31 * result + this.connectionSpec.hashCode();
      result = 31 * result + this.protocols.hashCode();
      result = 31 * result + this.connectionSpecs.hashCode();
      result = 31 * result + this.proxySelector.hashCode();
      result = 31 * result + j$.util.Objects.hashCode(this.proxy);
      result = 31 * result + j$.util.Objects.hashCode(this.sslSocketFactory);
      result = 31 * result + j$.util.Objects.hashCode(this.hostnameVerifier);
      result = 31 * result + j$.util.Objects.hashCode(this.proxyAuthenticator);
      return result;
   }

   /**
    * Compares every setting except the full URL, checking only its port, so it can match addresses
    * whose hosts differ.
    */
   public final boolean sameFields(ConnectionAddress that) {
      Checks.notNull(that, "");
      // @formatter:off
      return Checks.equal(this.dns, that.dns) &&
             Checks.equal(this.connectionSpec, that.connectionSpec) &&
             Checks.equal(this.protocols, that.protocols) &&
             Checks.equal(this.connectionSpecs, that.connectionSpecs) &&
             Checks.equal(this.proxySelector, that.proxySelector) &&
             Checks.equal(this.proxy, that.proxy) &&
             Checks.equal(this.sslSocketFactory, that.sslSocketFactory) &&
             Checks.equal(this.hostnameVerifier, that.hostnameVerifier) &&
             Checks.equal(this.proxyAuthenticator, that.proxyAuthenticator) &&
             this.url.port == that.url.port;
      // @formatter:on
   }

   /**
    * Shows the explicit proxy when one is set and the proxy selector otherwise, e.g.
    * "Address{host:443, proxySelector=...}".
    */
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Address{")
                                                   .append(this.url.host)
                                                   .append(':')
                                                   .append(this.url.port)
                                                   .append(", ");
      StringBuilder proxyPart;
      Object obj;
      if (this.proxy != null) {
         proxyPart = (new StringBuilder()).append("proxy=");
         obj = this.proxy;
      } else {
         proxyPart = (new StringBuilder()).append("proxySelector=");
         obj = this.proxySelector;
      }

      return builder.append(proxyPart.append(obj)
                                     .toString())
                    .append('}')
                    .toString();
   }
}
