/*
 * Immutable value describing one connection path: the target server address, the proxy used and
 * the socket address to connect to, each required to be non-null.
 */
package app;

import okhttp3.Address;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
   public final Address serverAddress;
   public final Proxy proxy;
   public final InetSocketAddress address;

   public ProxyRoute(Address serverAddress, Proxy proxy, InetSocketAddress address) {
      super();
      Intrinsics.checkNotNullParameter(serverAddress, "");
      Intrinsics.checkNotNullParameter(proxy, "");
      Intrinsics.checkNotNullParameter(address, "");
      this.serverAddress = serverAddress;
      this.proxy = proxy;
      this.address = address;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof ProxyRoute) {
         ProxyRoute route = (ProxyRoute)other;
         if (Intrinsics.areEqual(route.serverAddress, this.serverAddress)
            && Intrinsics.areEqual(route.proxy, this.proxy)
            && Intrinsics.areEqual(route.address, this.address)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Starts from 17 (17 × 31 = 527) and folds in each field with multiplier 31, covering the
      // same three fields that equals compares.
      return ((this.serverAddress.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31 + this.address.hashCode();
   }

   @Override
   public final String toString() {
      // Only the socket address is shown, so routes that differ in proxy or server address can
      // print the same.
      return "Route{" + this.address + '}';
   }
}
