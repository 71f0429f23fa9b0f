/*
 * Immutable value pairing a client type with Android client details. Instances are created through
 * the nested Builder and compared field by field against any BaseClientInfo. Either field may be
 * null; the Builder does no null checks, and equals, hashCode and toString all accept nulls.
 */
package o;

final class ClientInfo extends BaseClientInfo {
   private final BaseClientInfo.ClientType clientType;
   private final AndroidClientDetails androidClientInfo;

   /**
    * The byte argument is ignored; it only gives the Builder a package-visible constructor that
    * delegates to the private one.
    */
   ClientInfo(BaseClientInfo.ClientType clientType, AndroidClientDetails androidClientInfo, byte unused) {
      this(clientType, androidClientInfo);
   }

   private ClientInfo(BaseClientInfo.ClientType clientType, AndroidClientDetails androidClientInfo) {
      this.clientType = clientType;
      this.androidClientInfo = androidClientInfo;
   }

   @Override
   public final BaseClientInfo.ClientType getClientType() {
      return this.clientType;
   }

   @Override
   public final AndroidClientDetails getAndroidClientInfo() {
      return this.androidClientInfo;
   }

   @Override
   public final String toString() {
      return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof BaseClientInfo) {
         BaseClientInfo info = (BaseClientInfo)other;
         // Compares through the other object's getters, so it can equal any BaseClientInfo
         // implementation with the same values. Two nulls count as equal.
         return (this.clientType == null ? info.getClientType() == null : this.clientType.equals(info.getClientType())) && (this.androidClientInfo == null ? info.getAndroidClientInfo() == null : this.androidClientInfo.equals(info.getAndroidClientInfo()));
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null field hashes as 0. Each step XORs in 1000003 and multiplies by it, and the int
      // multiplication wraps on overflow.
      int clientTypeHash = (this.clientType == null ? 0 : this.clientType.hashCode()) ^ 1000003;
      AndroidClientDetails details = this.androidClientInfo;
      int detailsHash;
      if (details != null) {
         detailsHash = details.hashCode();
      } else {
         detailsHash = 0;
      }

      return clientTypeHash * 1000003 ^ detailsHash;
   }

   public static final class Builder extends BaseClientInfo.Builder {
      private BaseClientInfo.ClientType clientType;
      private AndroidClientDetails androidClientInfo;

      @Override
      public final BaseClientInfo.Builder setClientType(BaseClientInfo.ClientType clientType) {
         this.clientType = clientType;
         return this;
      }

      @Override
      public final BaseClientInfo.Builder setAndroidClientInfo(AndroidClientDetails androidClientInfo) {
         this.androidClientInfo = androidClientInfo;
         return this;
      }

      @Override
      public final BaseClientInfo build() {
         return new ClientInfo(this.clientType, this.androidClientInfo, (byte)0);
      }
   }
}
