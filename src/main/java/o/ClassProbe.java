/*
 * Probes at class load for an internal platform memory class and for the Robolectric test
 * framework, exposing the first and whether it may be used.
 */
package o;

final class ClassProbe {
   private static final Class<?> memoryClass;
   private static final boolean hasRobolectric;

   static boolean shouldUseMemory() {
      // True only when the memory class loaded and Robolectric is absent from the classpath.
      return memoryClass != null && !hasRobolectric;
   }

   static Class<?> getMemoryClass() {
      return memoryClass;
   }

   private static <T> Class<T> loadClass(String fqcn) {
      try {
         return (Class<T>) Class.forName(fqcn);
      } catch (Throwable e) {
         return null;
      }
   }

   static {
      Class memory = loadClass("libcore.io.Memory");
      memoryClass = memory;
      boolean robolectric = loadClass("org.robolectric.Robolectric") != null;
      hasRobolectric = robolectric;
   }
}
