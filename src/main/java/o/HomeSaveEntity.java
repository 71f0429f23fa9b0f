/*
 * Holds one stored home save as its id and an opaque byte blob. Equality and hashing compare the
 * blob's bytes rather than the array reference.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSaveEntity {
   final String id;
   final byte[] blob;

   public HomeSaveEntity(String id, byte[] blob) {
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(blob, "");
      this.id = id;
      this.blob = blob;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!Intrinsics.areEqual(this.getClass(), other != null ? other.getClass() : null)) {
         return false;
      } else {
         Intrinsics.checkNotNull(other, "");
         HomeSaveEntity entity = (HomeSaveEntity)other;
         if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else {
            // Arrays.equals compares contents; comparing the arrays with == would compare their
            // identities.
            return Arrays.equals(this.blob, entity.blob);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the id's hash with the blob's content hash: an id hash of 1 and a blob hash of 2
      // give 1 * 31 + 2 = 33.
      return this.id.hashCode() * 31 + Arrays.hashCode(this.blob);
   }

   @Override
   public final String toString() {
      String id = this.id;
      String blob = Arrays.toString(this.blob);
      return "HomeSaveEntity(id=" + id + ", blob=" + blob + ")";
   }
}
