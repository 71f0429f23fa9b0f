/*
 * Canonicalizes a host string, returning null when it is invalid. Input containing a colon is
 * parsed by parseIpv6, with or without brackets. The 16 bytes are then written back as hex groups,
 * with the longest run of two or more zero groups shortened to "::". Other input goes through
 * IDN.toASCII and Locale.US lowercasing. It is rejected if empty or if it holds control, non-ASCII
 * or delimiter characters.
 */
package app;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;

public final class HostNormalizer
{
    // Parses an IPv6 literal, allowing one "::" and a trailing dotted IPv4 part; returns null if malformed.
    private static final InetAddress parseIpv6(String host, int pos, int limit) {
        try {
            // b is the next byte to fill. compress is the offset just past the zero group reserved
            // for "::", and stays -1 until one is seen. groupOffset is where the current group's
            // text starts.
            final byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                if (b == address.length) {
                    return null;
                }
                final int colonIndex = pos + 2;
                if (colonIndex <= limit && Strings.startsWith(host, "::", pos)) {
                    if (compress != -1) {
                        return null;
                    }
                    // Only one "::" is allowed. It reserves one zero group by skipping two bytes,
                    // since it stands for at least one group.
                    b += 2;
                    compress = b;
                    if (colonIndex == limit) {
                        break;
                    }
                    groupOffset = colonIndex;
                }
                else {
                    // Each group after the first must follow a ":", which is skipped.
                    if (b != 0) {
                        if (!Strings.startsWith(host, ":", pos)) {
                            if (Strings.startsWith(host, ".", pos)) {
                                // the previous group starts an embedded IPv4 address
                                final int start = b - 2;
                                int octetPos = start;
                                int dotIndex = groupOffset;
                                // Scanning runs to limit, so the IPv4 part must end the literal
                                // and contain only digits and dots.
                                while (dotIndex < limit) {
                                    if (octetPos == address.length) {
                                        return null;
                                    }
                                    if (octetPos != start) {
                                        if (host.charAt(dotIndex) != '.') {
                                            return null;
                                        }
                                        ++dotIndex;
                                    }
                                    int octet = 0;
                                    int digitIndex;
                                    for (digitIndex = dotIndex; digitIndex < limit; ++digitIndex) {
                                        final char c = host.charAt(digitIndex);
                                        if (Preconditions.compareChars(c, 48) < 0 || Preconditions.compareChars(c, 57) > 0) {
                                            break;
                                        }
                                        // no leading zeros
                                        if (octet == 0 && dotIndex != digitIndex) {
                                            return null;
                                        }
                                        octet = octet * 10 + c - '0';
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (digitIndex - dotIndex == 0) {
                                        return null;
                                    }
                                    address[octetPos] = (byte)octet;
                                    ++octetPos;
                                    dotIndex = digitIndex;
                                }
                                // Exactly four octets, at bytes b-2 to b+1, must have been
                                // written; b then moves past them and parsing ends.
                                if (octetPos == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        ++pos;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                for (; pos < limit; ++pos) {
                    final int digit = HexUtil.hexDigitValue(host.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                final int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                // High byte first: "abcd" stores 0xab, then 0xcd.
                address[b++] = (byte)(value >>> 8);
                address[b++] = (byte)value;
            }
            if (b != address.length) {
                if (compress == -1) {
                    return null;
                }
                // move the groups after "::" to the end and zero the gap
                final int tail = b - compress;
                // Example: "1::2" puts 1 at bytes 0-1, the reserved group at 2-3 and 2 at 4-5,
                // with compress 4 and b 6. Bytes 4-5 move to 14-15, and bytes 4 to 13 are zeroed.
                System.arraycopy(address, compress, address, address.length - tail, tail);
                Arrays.fill(address, compress, address.length - b + compress, (byte)0);
            }
            return InetAddress.getByAddress(address);
        }
        catch (Throwable t) {
            // Any throwable, including the checked exception getByAddress declares, is rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(t);
        }
    }
    
    public static final String canonicalizeHost(final String s) {
        Preconditions.checkNotNull(s, "");
        // A colon selects the IPv6 route; the host-name branch would reject one anyway.
        if (Strings.contains((CharSequence)s, (CharSequence)":")) {
            InetAddress inetAddress;
            if (Strings.startsWith(s, "[", false, 2, null) && Strings.endsWith(s, "]")) {
                inetAddress = parseIpv6(s, 1, s.length() - 1);
            }
            else {
                inetAddress = parseIpv6(s, 0, s.length());
            }
            if (inetAddress == null) {
                return null;
            }
            final byte[] address = inetAddress.getAddress();
            if (address.length == 16) {
                Preconditions.checkNotNullValue(address, "");
                // find the longest run of zero groups (at least two groups) to write as "::"
                int longestRunOffset = -1;
                int longestRunLength = 0;
                int runOffset;
                // Each pass measures the zero run at runPos in bytes, then steps past the group
                // that ended it. Only runs of two or more groups count, and only a strictly longer
                // run replaces the best, so the first of equal runs wins: 1:0:0:2:0:0:3:4 becomes
                // 1::2:0:0:3:4.
                for (int runPos = 0; runPos < address.length; runPos = runOffset + 2) {
                    for (runOffset = runPos; runOffset < 16 && address[runOffset] == 0 && address[runOffset + 1] == 0; runOffset += 2) {}
                    final int runLength = runOffset - runPos;
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runPos;
                        longestRunLength = runLength;
                    }
                }
                final HostBuilder hostBuilder = new HostBuilder();
                int i = 0;
                while (i < address.length) {
                    // The run writes one ":" and the next group adds its own, giving "::". A run
                    // reaching the end writes the second colon itself, so all zeros give "::" and
                    // a leading run gives "::1".
                    if (i == longestRunOffset) {
                        hostBuilder.appendChar(58);
                        i += longestRunLength;
                        if (i == 16) {
                            hostBuilder.appendChar(58);
                        }
                        continue;
                    }
                    if (i > 0) {
                        hostBuilder.appendChar(58);
                    }
                    hostBuilder.appendHextet(HexUtil.unsignedByte(address[i]) << 8 | HexUtil.unsignedByte(address[i + 1]));
                    i += 2;
                }
                return hostBuilder.toHost(hostBuilder.buffer, HostConstants.ENCODING);
            }
            if (address.length == 4) {
                return inetAddress.getHostAddress();
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("Invalid IPv6 address: '");
            sb.append(s);
            sb.append('\'');
            throw new AssertionError(sb.toString());
        }
        else {
            try {
                // IDN.toASCII throws IllegalArgumentException on labels it cannot convert; the
                // catch below maps that to null.
                final String ascii = IDN.toASCII(s);
                Preconditions.checkNotNullValue(ascii, "");
                // Locale.US keeps the lowercasing independent of the default locale.
                final Locale us = Locale.US;
                Preconditions.checkNotNullValue(us, "");
                final String lowerCase = ascii.toLowerCase(us);
                Preconditions.checkNotNullValue(lowerCase, "");
                if (((CharSequence)lowerCase).length() == 0) {
                    return null;
                }
                final int length = lowerCase.length();
                for (int i = 0; i < length; ++i) {
                    final char c = lowerCase.charAt(i);
                    // Rejects a character that compareChars places at or below 31 or at or above
                    // 127, or that appears in the delimiter list.
                    if (Preconditions.compareChars(c, 31) <= 0 || Preconditions.compareChars(c, 127) >= 0 || Strings.indexOf((CharSequence)" #%/:?@[\\]", c, 0, false, 6) != -1) {
                        return null;
                    }
                }
                return lowerCase;
            }
            catch (IllegalArgumentException ex) {
                return null;
            }
        }
    }

    /**
     * The cast is erased, so any throwable, checked or not, is thrown as is. The method never
     * returns; its return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
