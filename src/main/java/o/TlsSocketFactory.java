/*
 * Wraps an SSLSocketFactory from a TLS SSLContext, built either with platform defaults or with
 * trust limited to certificates read from a stream. Every createSocket variant forwards to that
 * delegate, then passes the result through restrictProtocols; cipher suite queries go straight to
 * the delegate.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Socket factory that limits SSL sockets to TLS 1.2 and TLS 1.3.
 */
class TlsSocketFactory extends SSLSocketFactory {

  private final SSLSocketFactory delegate;

  static TlsSocketFactory newDefault() throws SSLException {
    return new TlsSocketFactory();
  }

  TlsSocketFactory() throws SSLException {
    try {
      SSLContext context = SSLContext.getInstance("TLS");
      // Null managers and random source make the context use the installed defaults.
      context.init(null, null, null);
      this.delegate = context.getSocketFactory();
    } catch (NoSuchAlgorithmException | KeyManagementException e) {
      // Only the message of the original exception is carried into the SSLException.
      throw new SSLException(e.getMessage());
    }
  }

  TlsSocketFactory(InputStream inputStream) {
    try {
      KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
      // A KeyStore must be loaded before entries can be set; loading null gives an empty store, so
      // it ends up holding only the certificates from the stream.
      keystore.load(null, null);

      CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
      Iterator<? extends Certificate> iterator =
          certificateFactory.generateCertificates(inputStream).iterator();
      while (iterator.hasNext()) {
        Certificate certificate = iterator.next();
        if (certificate instanceof X509Certificate) {
          X509Certificate x509 = (X509Certificate) certificate;
          // The subject DN serves as alias, so two certificates with the same subject overwrite
          // each other and only the later one is kept; non-X.509 certificates are skipped.
          String alias = x509.getSubjectDN().getName();
          keystore.setCertificateEntry(alias, certificate);
        }
      }

      TrustManagerFactory trustManagerFactory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // The trust managers come from that keystore, so servers are checked against the stream's
      // certificates rather than the system store.
      trustManagerFactory.init(keystore);
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
      this.delegate = sslContext.getSocketFactory();
    } catch (Exception e) {
      // Any failure becomes an SSLException; sneakyThrow lets this checked exception leave a
      // constructor that declares none, and the throw keyword tells the compiler this path does
      // not continue.
      throw sneakyThrow(new SSLException(e.getMessage()));
    } finally {
      // The stream is closed whether loading succeeded or not; close failures are ignored so they
      // cannot replace the outcome above.
      try {
        inputStream.close();
      } catch (IOException | NullPointerException e) {
        // No-op.
      }
    }
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws
      IOException {
    return restrictProtocols(delegate.createSocket(s, host, port, autoClose));
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    return restrictProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws
      IOException {
    return restrictProtocols(delegate.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    return restrictProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
      throws IOException {
    return restrictProtocols(delegate.createSocket(address, port, localAddress, localPort));
  }

  /**
   * Sockets that are not SSLSocket instances are returned unchanged.
   */
  private static Socket restrictProtocols(Socket socket) {
    if (socket instanceof SSLSocket) {
      SSLSocket sslSocket = (SSLSocket) socket;
      List<String> allowedProtocols = new ArrayList<>(
          Arrays.asList(sslSocket.getSupportedProtocols()));
      // Intersects the supported list with the two allowed versions, keeping the supported order:
      // supported TLSv1, TLSv1.1 and TLSv1.2 become just TLSv1.2, and if neither is supported the
      // enabled list is set empty.
      allowedProtocols.retainAll(Arrays.asList("TLSv1.2", "TLSv1.3"));
      sslSocket.setEnabledProtocols(
          allowedProtocols.toArray(new String[allowedProtocols.size()]));
    }
    return socket;
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
