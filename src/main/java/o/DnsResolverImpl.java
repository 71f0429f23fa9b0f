/*
 * Resolves host names through the platform's InetAddress.getByName, rejecting a null host and
 * throwing UnknownHostException when the lookup fails.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class DnsResolverImpl implements DnsResolver {
    @Override // o.DnsResolver
    public final InetAddress resolve(String host) throws UnknownHostException {
        Intrinsics.checkNotNull(host, "");
        InetAddress address = InetAddress.getByName(host);
        Intrinsics.checkNotNull(address, "");
        return address;
    }
}
