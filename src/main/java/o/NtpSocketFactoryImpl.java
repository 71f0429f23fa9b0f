/*
 * Creates plain UDP sockets and packets for the NTP client.
 */
package o;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public final class NtpSocketFactoryImpl implements NtpSocketFactory {
    @Override // o.NtpSocketFactory
    public final DatagramSocket createSocket() throws SocketException {
        return new DatagramSocket();
    }

    @Override // o.NtpSocketFactory
    public final DatagramPacket createResponsePacket(byte[] buffer) {
        Preconditions.checkNotNull(buffer, "");
        return new DatagramPacket(buffer, buffer.length);
    }

    @Override // o.NtpSocketFactory
    public final DatagramPacket createRequestPacket(byte[] buffer, InetAddress inetAddress) {
        Preconditions.checkNotNull(buffer, "");
        Preconditions.checkNotNull(inetAddress, "");
        // Requests go to port 123, the standard NTP port. Both packet kinds span the whole buffer,
        // so the array length sets the datagram size.
        return new DatagramPacket(buffer, buffer.length, inetAddress, 123);
    }
}
