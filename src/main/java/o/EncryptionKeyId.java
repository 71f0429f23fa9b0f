/*
 * Pairs a key identifier with a display name and passes null to the base constructor.
 */
package o;

public final class EncryptionKeyId extends IdentifierBase {
   private final String keyId;
   private final String keyName;

   public EncryptionKeyId(String keyId, String keyName) {
      super(null);
      this.keyId = keyId;
      this.keyName = keyName;
   }

   public final String getKeyId() {
      return this.keyId;
   }

   /**
    * Yields the name, not the identifier; call getKeyId wherever the identifier is needed.
    */
   @Override
   public final String toString() {
      return this.keyName;
   }
}
