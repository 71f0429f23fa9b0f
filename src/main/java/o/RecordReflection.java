/*
 * Finds the Class methods for sealed types and records through reflection and bundles them in a
 * Methods value, beside a single INSTANCE and a static methods field.
 */
package o;

import java.lang.reflect.Method;

final class RecordReflection {
   static Methods methods;
   public static final RecordReflection INSTANCE = new RecordReflection();

   private RecordReflection() {
   }

   // Looks up the sealed-class and record methods of Class; all null where the runtime lacks them.
   static Methods lookup() {
      Methods result;
      // All four lookups share one try, so one missing method leaves the whole result null-filled
      // even when others exist.
      try {
         result = new Methods(
            Class.class.getMethod("isSealed"),
            Class.class.getMethod("getPermittedSubclasses"),
            Class.class.getMethod("isRecord"),
            Class.class.getMethod("getRecordComponents")
         );
      } catch (NoSuchMethodException e) {
         result = new Methods(null, null, null, null);
      }

      return result;
   }

   /**
    * Holder of the four looked-up methods, where a null field means the lookup failed.
    */
   public static final class Methods {
      final Method isSealed;
      final Method permittedSubclasses;
      final Method isRecord;
      final Method recordComponents;

      public Methods(Method isSealed, Method permittedSubclasses, Method isRecord, Method recordComponents) {
         this.isSealed = isSealed;
         this.permittedSubclasses = permittedSubclasses;
         this.isRecord = isRecord;
         this.recordComponents = recordComponents;
      }
   }
}
