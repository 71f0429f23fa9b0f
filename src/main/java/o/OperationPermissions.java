/*
 * Checks a set of key operations against the operations allowed for a key purpose. The check uses
 * a fixed table that the static initializer builds once.
 */
package o;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class OperationPermissions {
   private static Map<KeyPurpose, Set<KeyOperationKind>> permissionsByType;

   OperationPermissions() {
   }

   public static boolean isAllowed(KeyPurpose purpose, Set<KeyOperationKind> operations) {
      boolean allowed;
      // A null purpose or a null operation set places no constraint and yields true. An empty set
      // also passes, because containsAll of nothing is true.
      if (purpose != null && operations != null) {
         Set permitted = (Set)permissionsByType.get(purpose);
         // For SIGNATURE, {SIGN} passes, but {SIGN, ENCRYPT} fails because ENCRYPT is not in the
         // signature set.
         allowed = permitted.containsAll(operations);
      } else {
         allowed = true;
      }

      return allowed;
   }

   static {
      HashMap map = new HashMap();
      map.put(KeyPurpose.SIGNATURE, new HashSet(Arrays.asList(KeyOperationKind.SIGN, KeyOperationKind.VERIFY)));
      map.put(KeyPurpose.ENCRYPTION, new HashSet(Arrays.asList(KeyOperationKind.ENCRYPT, KeyOperationKind.DECRYPT, KeyOperationKind.WRAP_KEY, KeyOperationKind.UNWRAP_KEY)));
      // The table is wrapped as unmodifiable, so the shared static map cannot change after the
      // class loads.
      permissionsByType = j$.util.DesugarCollections.unmodifiableMap(map);
   }
}
