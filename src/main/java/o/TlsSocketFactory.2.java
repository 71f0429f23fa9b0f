/*
 * SSL socket factory that trusts the certificates read from CertificateResources and limits each
 * socket to TLS 1.3 and 1.2 where the socket supports them. The private constructor builds an
 * SSLContext from the loaded trust managers and keeps its socket factory as the delegate. Every
 * createSocket overload forwards to that delegate and passes the result through enableTls.
 * Instances come from create().
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

final class TlsSocketFactory extends SSLSocketFactory {
   private TrustManager[] trustManagers;
   private TrustManager[] cachedTrustManagers;
   private SSLContext sslContext;
   private SSLSocketFactory delegate;

   @Override
   public String[] getSupportedCipherSuites() {
      // Cipher suite queries go straight to the delegate without changes.
      return delegate.getSupportedCipherSuites();
   }

   @Override
   public String[] getDefaultCipherSuites() {
      return delegate.getDefaultCipherSuites();
   }

   @Override
   public Socket createSocket(Socket socket, String hostname, int port, boolean autoClose) throws IOException {
      return enableTls(delegate.createSocket(socket, hostname, port, autoClose));
   }

   @Override
   public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
      return enableTls(delegate.createSocket(host, port, localHost, localPort));
   }

   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      return enableTls(delegate.createSocket(host, port));
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
      return enableTls(delegate.createSocket(host, port, localHost, localPort));
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException {
      return enableTls(delegate.createSocket(host, port));
   }

   private static Socket enableTls(Socket socket) {
      // Non-SSL sockets are returned untouched.
      if (socket instanceof SSLSocket) {
         final SSLSocket sslSocket = (SSLSocket) socket;

         // retainAll keeps the socket's own order, so supported [TLSv1, TLSv1.2, TLSv1.3] becomes
         // [TLSv1.2, TLSv1.3].
         final List<String> desired = new ArrayList<>(Arrays.asList(sslSocket.getSupportedProtocols()));
         desired.retainAll(Arrays.asList("TLSv1.3", "TLSv1.2"));
         // When neither version is supported, the socket keeps its default protocols rather than
         // getting an empty list.
         if (!desired.isEmpty()) {
            sslSocket.setEnabledProtocols(desired.toArray(new String[desired.size()]));
         }
      }
      return socket;
   }

   private TlsSocketFactory() {
      // Failures are logged, not thrown, and any field not yet assigned stays null.
      try {
         sslContext = SSLContext.getInstance("TLS");
         trustManagers = loadTrustManagers();
         // A null trust manager array here, as after a failed load, makes SSLContext fall back to
         // the platform's default trust managers.
         sslContext.init(null, trustManagers, null);
         delegate = sslContext.getSocketFactory();
      } catch (Exception e) {
         Logs.logError(TlsSocketFactory.class, e);
      }
   }

   private TrustManager[] loadTrustManagers() {
      // Loads only once; later calls return the cached array.
      if (cachedTrustManagers == null) {
         try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty key store, which is then filled with the
            // read certificates.
            keyStore.load(null, null);

            Collection<? extends Certificate> certificates;
            try (InputStream certificateStream = CertificateResources.openCertificates()) {
               certificates = CertificateFactory.getInstance("X.509")
                                                .generateCertificates(certificateStream);
            }
            for (Certificate certificate : certificates) {
               if (certificate instanceof X509Certificate) {
                  // Entries are keyed by subject name, so a later certificate with the same
                  // subject replaces an earlier one.
                  keyStore.setCertificateEntry(((X509Certificate) certificate).getSubjectDN()
                                                                              .getName(), certificate);
               }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            trustManagers = trustManagerFactory.getTrustManagers();
         } catch (Exception e) {
            Logs.logError(TlsSocketFactory.class, e);
         }
         // After a failure on the first call, trustManagers is still null, so the cache stays null
         // and the next call tries again.
         cachedTrustManagers = trustManagers;
      }
      return cachedTrustManagers;
   }

   static TlsSocketFactory create() {
      return new TlsSocketFactory();
   }
}
