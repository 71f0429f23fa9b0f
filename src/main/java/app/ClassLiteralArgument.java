/*
 * Annotation argument whose value is a class literal. It exposes that class as a type model.
 */
package app;

public final class ClassLiteralArgument extends AnnotationArgumentBase implements ClassLiteralArgumentModel {
   private final Class<?> type;

   public ClassLiteralArgument(ArgumentName name, Class<?> type) {
      RuntimeChecks.checkNotNull(type, "");
      super(name, (byte)0);
      this.type = type;
   }

   @Override
   public final TypeModel getReferencedType() {
      // Each call builds a new model through the factory; none is cached.
      return (TypeModel)ReflectTypeModel.Factory.create(this.type);
   }
}
