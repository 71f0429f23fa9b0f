package app;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
   public final ServerAddress serverAddress;
   public final Proxy proxy;
   public final InetSocketAddress address;

   public ProxyRoute(ServerAddress serverAddress, Proxy proxy, InetSocketAddress address) {
      super();
      // All three fields are rejected when null, so hashCode can call them directly.
      Checks.notNullParam(serverAddress, "");
      Checks.notNullParam(proxy, "");
      Checks.notNullParam(address, "");
      this.serverAddress = serverAddress;
      this.proxy = proxy;
      this.address = address;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof ProxyRoute) {
         ProxyRoute route = (ProxyRoute)other;
         if (Checks.areEqual(route.serverAddress, this.serverAddress)
            && Checks.areEqual(route.proxy, this.proxy)
            && Checks.areEqual(route.address, this.address)) {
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
      // Seeded with 527 = 17*31. For example, hashes 1, 2 and 3 give ((1+527)*31+2)*31+3 = 507473.
      return ((this.serverAddress.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31 + this.address.hashCode();
   }

   @Override
   public final String toString() {
      // Shows only the address, so routes that differ in proxy or server print the same.
      return "Route{" + this.address + '}';
   }
}
