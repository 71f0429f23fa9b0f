/*
 * Type-mapping policy singleton that supplies no predefined names or values and skips
 * preprocessing. It treats any intersection type as impossible.
 */
package o;

import java.util.Collection;

public final class NoIntersectionTypes implements TypeMappingPolicy {
   public static final NoIntersectionTypes INSTANCE;

   @Override
   public final TypeNode intersect(Collection values) {
      Checks.notNull(values, "");
      throw new AssertionError("There should be no intersection type in existing descriptors, but found: " +
                               CollectionUtils.joinToString((Iterable) values, null, null, null, 0, null, null, 63));
   }

   @Override
   public final String predefinedName(DescriptorNode descriptor) {
      Checks.notNull(descriptor, "");
      // Returns null after the null check, as do predefinedValue, predefinedFullName and
      // preprocess.
      return null;
   }

   @Override
   public final Object predefinedValue(DescriptorNode descriptor) {
      Checks.notNull(descriptor, "");
      return null;
   }

   @Override
   public final String predefinedFullName(DescriptorNode descriptor) {
      Checks.notNull(descriptor, "");
      return null;
   }

   @Override
   public final void processType(TypeNode type, DescriptorNode descriptor) {
      Checks.notNull(type, "");
      Checks.notNull(descriptor, "");
   }

   @Override
   public final TypeNode preprocess(TypeNode type) {
      Checks.notNull(type, "");
      return null;
   }

   private NoIntersectionTypes() {
   }

   static {
      NoIntersectionTypes instance = new NoIntersectionTypes();
      INSTANCE = instance;
   }
}
