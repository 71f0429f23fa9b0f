/*
 * Looks up a protobuf ExtensionRegistry class by name once, when the class loads, and keeps null
 * if it is absent; emptyRegistry then calls that class's static getEmptyRegistry reflectively.
 */
package o;

final class ErrorAnalysisCrashHandler {
   private static Class<?> registryClass = findRegistryClass();

   private static Class<?> findRegistryClass() {
      try {
         Class registry = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
         return registry;
      } catch (ClassNotFoundException e) {
         return null;
      }
   }

   // Uses the full registry when it is on the classpath, else the empty one.
   public static Registry emptyRegistry() {
      if (registryClass != null) {
         try {
            // A failed lookup, call or cast is caught below and falls through to Registry.empty.
            Registry registry = (Registry)registryClass.getDeclaredMethod("getEmptyRegistry").invoke((Object)null);
            return registry;
         } catch (Exception e) {
         }
      }

      return Registry.empty;
   }
}
