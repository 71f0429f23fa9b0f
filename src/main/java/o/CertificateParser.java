/*
 * Parses DER or PEM bytes into an X509Certificate with the platform's X.509 CertificateFactory.
 * Null comes back in place of every failure.
 */
package o;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateParser {
    public static X509Certificate parseX509(byte[] bArr) {
        try {
            // Null or zero-length input returns null without building a factory.
            if (bArr != null) {
                if (bArr.length != 0) {
                    Certificate generateCertificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bArr));
                    if (generateCertificate instanceof X509Certificate) {
                        return (X509Certificate) generateCertificate;
                    }
                    // This throw is caught by the catch below, so a certificate that is not X.509
                    // also ends in null.
                    throw new CertificateException("Not a X.509 certificate: " + generateCertificate.getType());
                }
            }
            return null;
        } catch (CertificateException unused) {
            return null;
        }
    }
}
