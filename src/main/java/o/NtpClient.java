/*
 * Performs one SNTP exchange over UDP. It resolves the host, sends a 48-byte client request
 * carrying the local send time as its transmit timestamp, receives the reply, validates it, and
 * computes the clock offset. The local response time is derived from the send-time millis plus the
 * difference of two clock.nanoTime readings. The socket is closed on the success path and before
 * any error is rethrown.
 */
package o;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

public class NtpClient {
    private final Clock clock;
    private final DnsResolver resolver;
    private final NtpSocketFactory socketFactory;

    public static final class Result {
        final Clock clock;
        final long offsetMillis;
        final long timeMillis;
        final long nanoTime;

        Result(long timeMillis, long nanoTime, long offsetMillis, Clock clock) {
            this.timeMillis = timeMillis;
            this.nanoTime = nanoTime;
            this.offsetMillis = offsetMillis;
            this.clock = clock;
        }
    }

    static class NtpException extends IOException {
        public NtpException(String message) {
            super(message);
        }
    }

    public NtpClient(Clock clock, DnsResolver dnsResolver, NtpSocketFactory ntpSocketFactory) {
        this.clock = clock;
        this.resolver = dnsResolver;
        this.socketFactory = ntpSocketFactory;
    }

    // Reads four bytes as an unsigned big-endian 32-bit value.
    private static long readTimestamp(byte[] bytes, int offset) {
        int first = bytes[offset];
        int second = bytes[offset + 1];
        int third = bytes[offset + 2];
        int fourth = bytes[offset + 3];
        // Converts each signed byte to its unsigned value, so byte -1 (0xFF) becomes 127 + 128 =
        // 255; the result lies in 0 to 2^32 - 1.
        if ((first & 128) == 128) {
            first = (first & Byte.MAX_VALUE) + 128;
        }
        long value = ((long) first << 24) + 0;
        if ((second & 128) == 128) {
            second = (second & Byte.MAX_VALUE) + 128;
        }
        long value2 = value + ((long) second << 16);
        if ((third & 128) == 128) {
            third = (third & Byte.MAX_VALUE) + 128;
        }
        long value3 = value2 + ((long) third << 8);
        return (fourth & 128) == 128 ? value3 + ((fourth & Byte.MAX_VALUE) + 128) : value3 + fourth;
    }

    // Converts an NTP timestamp (seconds since 1900 plus a 32-bit fraction) to Unix milliseconds.
    private static long readNtpTime(byte[] bytes, int offset) {
        // The fraction times 1000 over 2^32 gives milliseconds, so 0x80000000 yields 500. The
        // seconds are shifted from the 1900 epoch to the Unix epoch.
        return ((readTimestamp(bytes, offset + 4) * 1000) / 4294967296L) + ((readTimestamp(bytes, offset) - 2208988800L) * 1000);
    }

    public final Result requestTime(String host, Long timeoutMillis) throws IOException {
        DatagramSocket datagramSocket = null;
        try {
            InetAddress address = resolver.resolve(host);
            datagramSocket = socketFactory.createSocket();
            // A null timeout throws NullPointerException here; zero lets receive block without
            // limit.
            datagramSocket.setSoTimeout(timeoutMillis.intValue());
            byte[] buffer = new byte[48];
            DatagramPacket requestPacket = socketFactory.createRequestPacket(buffer, address);
            // leap indicator 0, version 3, mode 3 (client)
            buffer[0] = 27;
            long requestTime = clock.millis();
            long requestTicks = clock.nanoTime();
            long seconds = requestTime / 1000;
            // seconds between the NTP epoch (1900) and the Unix epoch (1970)
            long ntpSeconds = seconds + 2208988800L;
            // The millisecond remainder becomes a 32-bit binary fraction: 500 ms gives (500 << 32)
            // / 1000 = 0x80000000. Bytes 44 to 46 carry its top three bytes.
            long fraction = ((requestTime - (seconds * 1000)) << 32) / 1000;
            buffer[40] = (byte) (ntpSeconds >> 24);
            buffer[41] = (byte) (ntpSeconds >> 16);
            buffer[42] = (byte) (ntpSeconds >> 8);
            buffer[43] = (byte) ntpSeconds;
            buffer[44] = (byte) (fraction >> 24);
            buffer[45] = (byte) (fraction >> 16);
            buffer[46] = (byte) (fraction >> 8);
            // The lowest fraction byte is filled with a random value.
            buffer[47] = (byte) (Math.random() * 255.0d);
            datagramSocket.send(requestPacket);
            byte[] data = Arrays.copyOf(buffer, 48);
            datagramSocket.receive(socketFactory.createResponsePacket(data));
            long responseTicks = clock.nanoTime();
            long responseTime = (responseTicks - requestTicks) + requestTime;
            byte header = data[0];
            byte mode = (byte) (header & 7);
            byte stratumByte = data[1];
            // The server echoes the request's transmit timestamp in the originate field.
            long originateTime = readNtpTime(data, 24);
            long receiveTime = readNtpTime(data, 32);
            long transmitTime = readNtpTime(data, 40);
            int stratum = stratumByte & 255;
            byte leap = (byte) ((header >> 6) & 3);
            StringBuilder sb = new StringBuilder();
            // Leap 3 marks an unsynchronized server. Only modes 4 and 5 and strata 1 to 15 are
            // accepted.
            if (leap == 3) {
                throw new NtpException("unsynchronized server");
            } else if (mode != 4 && mode != 5) {
                sb.append("untrusted mode: ").append((int) mode);
                throw new NtpException(sb.toString());
            } else if (stratum == 0 || stratum > 15) {
                sb.append("untrusted stratum: ").append(stratum);
                throw new NtpException(sb.toString());
            } else if (transmitTime == 0) {
                throw new NtpException("zero transmitTime");
            } else {
                // This is the NTP offset ((T2 - T1) + (T3 - T4)) / 2, with originate T1, receive
                // T2, transmit T3 and local response T4. For 1000, 1600, 1610 and 1020 it gives
                // 595, meaning the server is ahead.
                long offset = (((receiveTime - originateTime) + (transmitTime - responseTime)) / 2) + 0;
                Result result = new Result(responseTime, responseTicks, offset, clock);
                datagramSocket.close();
                return result;
            }
        } catch (Throwable th) {
            if (datagramSocket != null) {
                datagramSocket.close();
            }
            throw th;
        }
    }
}
