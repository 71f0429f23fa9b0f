/*
 * Keeps a fixed set of class identifiers for six common annotations, plus one identifier for the
 * repeatable annotation. It also tests whether a class carries the container marker annotation.
 * The identifiers are built once in the static initializer, and matches scans annotations through
 * a visitor.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PositionDescription {
   private static final ClassIdentifier repeatableDescriptor;
   private static final Set<ClassIdentifier> descriptorSet;
   public static final PositionDescription INSTANCE;

   public static final Set<ClassIdentifier> getSpecialDescriptors() {
      return descriptorSet;
   }

   public static final ClassIdentifier getRepeatableDescriptor() {
      return repeatableDescriptor;
   }

   public static final boolean matches(AnnotatedClass annotatedClass) {
      Checks.notNull(annotatedClass, "");
      // A mutable holder lets the anonymous visitor record a hit, because it cannot assign a local
      // variable.
      final Refs.BooleanHolder holder = new Refs.BooleanHolder();
      annotatedClass.loadAnnotations((AnnotatedClass.AnnotationVisitor) (new AnnotatedClass.AnnotationVisitor() {
         @Override
         public final AnnotatedClass.ArgumentVisitor visitAnnotation(ClassIdentifier descriptor, SourceElement source) {
            Checks.notNull(descriptor, "");
            Checks.notNull(source, "");
            AbiNames abiNames = AbiNames.INSTANCE;
            // Any annotation equal to the container marker sets the flag, and later annotations
            // cannot clear it.
            if (Checks.equal(descriptor, AbiNames.containerMarker())) {
               holder.value = true;
            }

            // Returning null supplies no argument visitor, so annotation arguments are not read.
            return null;
         }

         @Override
         public final void visitEnd() {
         }
      }));
      // Read after loadAnnotations returns, so only annotations visited during that call count.
      return holder.value;
   }

   private PositionDescription() {
   }

   static {
      PositionDescription instance = new PositionDescription();
      INSTANCE = instance;
      Iterable names = (Iterable) CollectionUtils.listOf(new QualifiedName[]{(QualifiedName) AnnotationFqNames.METADATA, (QualifiedName) AnnotationFqNames.NOT_NULL, (QualifiedName) AnnotationFqNames.NULLABLE, (QualifiedName) AnnotationFqNames.TARGET, (QualifiedName) AnnotationFqNames.RETENTION, (QualifiedName) AnnotationFqNames.DOCUMENTED});
      // A LinkedHashSet keeps the listed order and collapses any duplicate identifiers.
      Collection destination = (Collection) (new LinkedHashSet());
      ClassIdentifier.Factory factory = ClassIdentifier.FACTORY;
      Iterator iterator = names.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         QualifiedName name = (QualifiedName) item;
         destination.add(ClassIdentifier.Factory.of(name));
      }

      descriptorSet = (Set) destination;
      factory = ClassIdentifier.FACTORY;
      QualifiedName repeatableName = AnnotationFqNames.REPEATABLE;
      Checks.notNullValue(repeatableName, "");
      repeatableDescriptor = ClassIdentifier.Factory.of(repeatableName);
   }
}
