/*
 * Holds one shared registry built from five empty mappings, and getDefault returns that same
 * instance on every call.
 */
package app;

public final class MixerAttributesHolder {
   private static final ModuleRegistry mixerAttributes = new MapModuleRegistry(
      EmptyMapping.INSTANCE,
      EmptyMapping.INSTANCE,
      EmptyMapping.INSTANCE,
      EmptyMapping.INSTANCE,
      EmptyMapping.INSTANCE
   );

   public static final ModuleRegistry getDefault() {
      return mixerAttributes;
   }
}
