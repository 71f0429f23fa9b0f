package o;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class DnsResolverImpl implements DnsResolver {
    @Override // o.DnsResolver
    public final InetAddress resolve(String host) throws UnknownHostException {
        Preconditions.checkNotNull(host, "");
        // getByName throws UnknownHostException when the name cannot be resolved.
        InetAddress byName = InetAddress.getByName(host);
        Preconditions.checkResultNotNull(byName, "");
        return byName;
    }
}
