/*
 * Represents an encoded NULL primitive whose content must be empty. A static initializer creates a
 * PrimitiveType for this class whose fromContent delegates to fromBytes, which returns the shared
 * NullValueSingleton.
 */
package o;

public abstract class NullValue extends EncodedPrimitive {
   static {
      new PrimitiveType(NullValue.class, 5) {
         @Override
         final EncodedPrimitive fromContent(OctetContent content) {
            return NullValue.fromBytes(content.octets);
         }
      };
   }

   @Override
   public String toString() {
      return "NULL";
   }

   @Override
   final boolean sameValue(EncodedPrimitive other) {
      boolean result;
      if (other instanceof NullValue) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   static NullValue fromBytes(byte[] bytes) {
      // Any content of one or more bytes is rejected with IllegalStateException.
      if (bytes.length == 0) {
         return NullValueSingleton.INSTANCE;
      } else {
         throw new IllegalStateException("malformed NULL encoding encountered");
      }
   }

   NullValue() {
   }

   /**
    * Every NullValue matches every other in sameValue, so one constant hash stays consistent with
    * that equality.
    */
   @Override
   public int hashCode() {
      return -1;
   }
}
