/*
 * Converts a key between its fields and an ASN.1 structure: an outer sequence of a version
 * integer, an inner key sequence and an optional tagged octet string. The parsing constructor
 * reads that layout. It throws IllegalArgumentException for an unknown version, a wrong outer size
 * or a wrong key-sequence size. toPrimitive builds the same layout back. Each field constructor
 * fixes the version and the optional index: one sets version 0 and index -1, the other sets
 * version 1 and takes the index.
 */
package common;

public class XmssPrivateKeyAsn1 extends Asn1Object {
   /**
    * Either 0 or 1, taken from the parsed integer or set by whichever field constructor ran.
    */
   public final int version;
   public final int index;
   public final byte[] firstOctets;
   public final byte[] secondOctets;
   public final byte[] thirdOctets;
   public final byte[] fourthOctets;
   // Null when the outer sequence has no third element.
   public final byte[] trailingOctets;
   // -1 when the key sequence has no tagged sixth element.
   public final int optionalIndex;

   /**
    * The written version follows optionalIndex rather than this.version. With optionalIndex 7, the
    * outer sequence holds version 1, a six-element key sequence ending in tag 0 with value 7, and
    * then the tagged trailing octets. With -1, it holds version 0 and a five-element key sequence.
    */
   @Override
   public final Asn1Primitive toPrimitive() {
      EncodableVector outer = new EncodableVector();
      if (this.optionalIndex >= 0) {
         outer.add(new Asn1Integer(1L));
      } else {
         outer.add(new Asn1Integer(0L));
      }

      EncodableVector keySequence;
      (keySequence = new EncodableVector()).add(new Asn1Integer((long)this.index));
      keySequence.add(new Asn1OctetString(this.firstOctets));
      keySequence.add(new Asn1OctetString(this.secondOctets));
      keySequence.add(new Asn1OctetString(this.thirdOctets));
      keySequence.add(new Asn1OctetString(this.fourthOctets));
      if (this.optionalIndex >= 0) {
         // Written with flag false, matching the fromTagged(tagged, false) call that reads it
         // back.
         keySequence.add(new DerTaggedObject(false, 0, new Asn1Integer((long)this.optionalIndex)));
      }

      outer.add(new DerSequence(keySequence));
      // Flag true matches the fromTagged(..., true) call used when parsing the third outer
      // element.
      outer.add(new DerTaggedObject(true, 0, new Asn1OctetString(this.trailingOctets)));
      return new DerSequence(outer);
   }

   public XmssPrivateKeyAsn1(Asn1Sequence sequence) {
      Asn1Integer versionValue = Asn1Integer.from(sequence.get(0));
      // Only versions 0 and 1 pass; the length of the key sequence is checked on its own, not
      // against the version.
      if (versionValue.hasValue(0) || versionValue.hasValue(1)) {
         this.version = versionValue.intValue();
         if (sequence.size() == 2 || sequence.size() == 3) {
            Asn1Sequence keySequence = Asn1Sequence.from(sequence.get(1));
            this.index = Asn1Integer.from(keySequence.get(0)).intValue();
            this.firstOctets = ByteArrays.copyOf(Asn1OctetString.from(keySequence.get(1)).octets);
            this.secondOctets = ByteArrays.copyOf(Asn1OctetString.from(keySequence.get(2)).octets);
            this.thirdOctets = ByteArrays.copyOf(Asn1OctetString.from(keySequence.get(3)).octets);
            this.fourthOctets = ByteArrays.copyOf(Asn1OctetString.from(keySequence.get(4)).octets);
            int taggedIndex;
            // A sixth element must carry tag 0, or the key is rejected; any length other than five
            // or six fails below.
            if (keySequence.size() == 6) {
               Asn1TaggedObject tagged;
               if ((tagged = Asn1TaggedObject.from(keySequence.get(5))).tagNumber != 0) {
                  throw new IllegalArgumentException("unknown tag in XMSSPrivateKey");
               }

               taggedIndex = Asn1Integer.fromTagged(tagged, false).intValue();
            } else {
               if (keySequence.size() != 5) {
                  throw new IllegalArgumentException("keySeq should be 5 or 6 in length");
               }

               taggedIndex = -1;
            }

            this.optionalIndex = taggedIndex;
            if (sequence.size() == 3) {
               this.trailingOctets = ByteArrays.copyOf(Asn1OctetString.fromTagged(Asn1TaggedObject.from(sequence.get(2)), true).octets);
            } else {
               this.trailingOctets = null;
            }
         } else {
            throw new IllegalArgumentException("key sequence wrong size");
         }
      } else {
         throw new IllegalArgumentException("unknown version of sequence");
      }
   }

   public XmssPrivateKeyAsn1(int index, byte[] firstOctets, byte[] secondOctets, byte[] thirdOctets, byte[] fourthOctets, byte[] trailingOctets) {
      this.version = 0;
      this.index = index;
      this.firstOctets = ByteArrays.copyOf(firstOctets);
      this.secondOctets = ByteArrays.copyOf(secondOctets);
      this.thirdOctets = ByteArrays.copyOf(thirdOctets);
      this.fourthOctets = ByteArrays.copyOf(fourthOctets);
      this.trailingOctets = ByteArrays.copyOf(trailingOctets);
      this.optionalIndex = -1;
   }

   /**
    * A negative optionalIndex here still sets version 1, but toPrimitive then writes version 0 and
    * leaves out the tagged element.
    */
   public XmssPrivateKeyAsn1(int index, byte[] firstOctets, byte[] secondOctets, byte[] thirdOctets, byte[] fourthOctets, byte[] trailingOctets, int optionalIndex) {
      this.version = 1;
      this.index = index;
      this.firstOctets = ByteArrays.copyOf(firstOctets);
      this.secondOctets = ByteArrays.copyOf(secondOctets);
      this.thirdOctets = ByteArrays.copyOf(thirdOctets);
      this.fourthOctets = ByteArrays.copyOf(fourthOctets);
      this.trailingOctets = ByteArrays.copyOf(trailingOctets);
      this.optionalIndex = optionalIndex;
   }
}
