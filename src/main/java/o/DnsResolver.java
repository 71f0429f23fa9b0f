/*
 * Looks up a host name and returns a single network address for it.
 */
package o;

import java.net.InetAddress;
import java.net.UnknownHostException;

public interface DnsResolver {
    InetAddress resolve(String host) throws UnknownHostException;
}
