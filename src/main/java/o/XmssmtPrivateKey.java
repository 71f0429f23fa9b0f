/*
 * Exposes parsed XMSSMT private key data as a serializable java.security.PrivateKey. The
 * constructor and readObject both go through init, which takes the attributes, the digest
 * algorithm identifier and the parsed private parameters. All fields are transient, so
 * serialization writes the PKCS#8 encoding and reading parses it back. equals and hashCode use the
 * digest identifier and the parameters' byte encoding.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public class XmssmtPrivateKey implements PrivateKey, KeyMarker {
   private transient ObjectId keyHolder;
   private transient KeyAttributes encodedKeyId;
   private transient XmssmtPrivateParams parameters;
   public XmssmtPrivateKey(PrivateKeyData keyInfo) throws IOException {
      this.init(keyInfo);
   }

   private void init(PrivateKeyData keyInfo) throws IOException {
      this.encodedKeyId = keyInfo.attributes;
      EncodableObject keyEnc = keyInfo.algorithm.parameters;
      // Parameters already decoded as XmssmtKeyParams are used directly; otherwise they are read
      // as a sequence. Only their digest algorithm identifier is kept.
      this.keyHolder = (keyEnc instanceof XmssmtKeyParams
            ? (XmssmtKeyParams)keyEnc
            : keyEnc != null
            ? new XmssmtKeyParams(SequenceReader.read(keyEnc)) : null).digest.algorithm;
      this.parameters = (XmssmtPrivateParams)PrivateKeyParser.parse(keyInfo);
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      byte[] keyEnc = (byte[])in.readObject();
      this.init(keyEnc != null?new PrivateKeyData(SequenceReader.read(keyEnc)):null);
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof XmssmtPrivateKey) {
         XmssmtPrivateKey key = (XmssmtPrivateKey)o;
         EncodedPrimitive own = this.keyHolder;
         // Keys match when they share or have the same digest identifier and their parameter bytes
         // are identical. hashCode adds the identifier hash to 37 times the bytes' hash.
         return (own == key.keyHolder || own.sameAs(key.keyHolder)) && Arrays.equals(this.parameters.toByteArray(), key.parameters.toByteArray());
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.keyHolder.hashCode() + ByteHashing.hashOf(this.parameters.toByteArray()) * 37;
   }

   @Override
   public String getAlgorithm() {
      return "XMSSMT";
   }

   @Override
   public String getFormat() {
      return "PKCS#8";
   }

   @Override
   public byte[] getEncoded() {
      try {
         return PrivateKeyEncoder.encode(this.parameters, this.encodedKeyId).encoded();
      } catch (IOException e) {
         // An encoding failure returns null instead of throwing, and writeObject then stores that
         // null.
         return null;
      }
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      out.writeObject(this.getEncoded());
   }
}
