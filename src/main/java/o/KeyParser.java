/*
 * Reads key metadata from parsed JSON fields: the "kty" member as a key type, and the "x5c" member
 * as a list of Base64 certificate values.
 */
package o;

import java.text.ParseException;
import java.util.List;

public final class KeyParser {
   KeyParser() {
   }

   public static JwkKeyType parseKey(JsonFields json) throws ParseException {
      try {
         JwkKeyType keyType = JwkKeyType.parse(JsonUtils.getField(json, "kty", String.class));
         return keyType;
      } catch (IllegalArgumentException e) {
         // When JwkKeyType.parse rejects the value with an IllegalArgumentException, its message
         // is rethrown as a checked ParseException at offset 0.
         throw new ParseException(e.getMessage(), 0);
      }
   }

   public static List<Base64Value> parseCertificates(JsonFields json) throws ParseException {
      List<Base64Value> parsed = JsonUtils.toBase64List(JsonUtils.getField(json, "x5c", JsonArrayValue.class));
      List<Base64Value> chain;
      // An empty array maps to null, the same result as a null list, so callers test only for
      // null.
      if (parsed != null && parsed.isEmpty()) {
         chain = null;
      } else {
         chain = parsed;
      }

      return chain;
   }
}
