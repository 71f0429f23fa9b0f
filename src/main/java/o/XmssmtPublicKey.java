/*
 * Exposes parsed XMSSMT public key data as a serializable java.security.PublicKey in X.509 form.
 * keyHolder holds the parsed public parameters, and parameters holds the identifier derived from
 * their digest. That identifier depends on the parsed digest, so the constructor and readObject
 * both set keyHolder first. Both fields are transient, so only the encoded bytes are serialized.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

public class XmssmtPublicKey implements PublicKey {
   private transient ObjectId parameters;
   private transient XmssmtPublicParams keyHolder;
   public XmssmtPublicKey(PublicKeyData keyInfo) throws IOException {
      this.keyHolder = (XmssmtPublicParams)PublicKeyParser.parse(keyInfo);
      this.parameters = DigestIds.idFor(this.keyHolder.digest);
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      byte[] keyEnc = (byte[])in.readObject();
      this.keyHolder = (XmssmtPublicParams)PublicKeyParser.parse(keyEnc != null?new PublicKeyData(SequenceReader.read(keyEnc)):null);
      this.parameters = DigestIds.idFor(this.keyHolder.digest);
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof XmssmtPublicKey) {
         XmssmtPublicKey key = (XmssmtPublicKey)o;
         EncodedPrimitive own = this.parameters;
         // Equal keys need the same digest identifier and byte-identical parameters, and hashCode
         // mixes the same two parts.
         return (own == key.parameters || own.sameAs(key.parameters)) && Arrays.equals(this.keyHolder.toByteArray(), key.keyHolder.toByteArray());
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.parameters.hashCode() + ByteHashing.hashOf(this.keyHolder.toByteArray()) * 37;
   }

   @Override
   public final String getAlgorithm() {
      return "XMSSMT";
   }

   @Override
   public String getFormat() {
      return "X.509";
   }

   @Override
   public byte[] getEncoded() {
      try {
         return PublicKeyEncoder.encode(this.keyHolder).encoded();
      } catch (IOException e) {
         // An encoding failure yields null, which writeObject then serializes.
         return null;
      }
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      out.writeObject(this.getEncoded());
   }
}
