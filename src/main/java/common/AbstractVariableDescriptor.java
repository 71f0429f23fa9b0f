/*
 * Describes a variable declaration that holds a settable value type and gives fixed answers to the
 * callable queries: no value, type or context receiver parameters, no overrides, no receivers and
 * no data. The constructor checks four arguments for null before calling super. The getters check
 * their results for null. Both kinds of check go through reportNullArgument, which builds a
 * message from an index and always throws. The three original-declaration accessors all delegate
 * to getOriginal, so each returns the same object, typed for a different interface.
 */
package common;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public abstract class AbstractVariableDescriptor extends AbstractDeclarationDescriptor implements VariableDeclaration {
   /**
    * Set by the constructor and setType and never checked on write, so it may hold null; getType
    * and getReturnType then throw until a non-null type is set.
    */
   public ValueType type;

   @Override
   public SubstitutableDeclaration substituteDeclaration(TypeSubstitution substitution) {
      return substitute(substitution);
   }

   @Override
   public ValueDeclaration getOriginalDescriptor() {
      return getOriginal();
   }

   @Override
   public Declaration getOriginalDeclaration() {
      return getOriginal();
   }

   @Override
   public CallableDeclaration getOriginalCallable() {
      return getOriginal();
   }

   public AbstractVariableDescriptor(Declaration containingDeclaration, AnnotationSet annotations, DeclarationName name,
         ValueType type, SourceLocation source) {
      // Indices 0 to 3 pick the constructor-argument messages, and reportNullArgument always
      // throws, so super is never reached with a null here; the type argument is not checked.
      if (containingDeclaration == null) {
         reportNullArgument(0);
      }
      if (annotations == null) {
         reportNullArgument(1);
      }
      if (name == null) {
         reportNullArgument(2);
      }
      if (source == null) {
         reportNullArgument(3);
      }
      super(containingDeclaration, annotations, name, source);
      this.type = type;
   }

   @Override
   public final ValueType getType() {
      // Reading the field into a local means the null check and the return see the same value.
      ValueType type = this.type;
      if (type == null) {
         reportNullArgument(4);
      }

      return type;
   }

   public final void setType(ValueType type) {
      this.type = type;
   }

   public VariableDeclaration getOriginal() {
      // A null original fails the check below; an original that is not a VariableDeclaration fails
      // this cast with ClassCastException.
      VariableDeclaration original = (VariableDeclaration)super.getOriginalDescriptor();
      if (original == null) {
         reportNullArgument(5);
      }

      return original;
   }

   @Override
   public final java.util.List<ValueParameter> getValueParameters() {
      // The empty-collection results here and in the next three methods come from Collections, so
      // the null checks that follow them never fire.
      java.util.List<ValueParameter> list = Collections.emptyList();
      if (list == null) {
         reportNullArgument(6);
      }

      return list;
   }

   @Override
   public Collection<? extends CallableDeclaration> getOverriddenDescriptors() {
      Set set = Collections.emptySet();
      if (set == null) {
         reportNullArgument(7);
      }

      return set;
   }

   @Override
   public java.util.List<TypeParameter> getTypeParameters() {
      java.util.List<TypeParameter> list = Collections.emptyList();
      if (list == null) {
         reportNullArgument(8);
      }

      return list;
   }

   @Override
   public java.util.List<ReceiverParameter> getContextReceiverParameters() {
      java.util.List<ReceiverParameter> list = Collections.emptyList();
      if (list == null) {
         reportNullArgument(9);
      }

      return list;
   }

   @Override
   public ReceiverParameter getReceiverParameter() {
      return null;
   }

   @Override
   public ReceiverParameter getOwnerReceiverParameter() {
      return null;
   }

   @Override
   public boolean hasStableNames() {
      return false;
   }

   @Override
   public boolean hasGeneratedNames() {
      return false;
   }

   @Override
   public ValueType getReturnType() {
      // Reads the same field as getType, and a null type is reported through index 4 first.
      ValueType type = this.type;
      if (type == null) {
         reportNullArgument(4);
      }

      if (type == null) {
         reportNullArgument(10);
      }

      return type;
   }

   @Override
   public <V> V getData(CallableDeclaration.DataKey<V> key) {
      return null;
   }

   public static void reportNullArgument(int index) {
      String message;
      switch(index) {
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
         message = "@NotNull method %s.%s must not return null";
         break;
      default:
         message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      }

      byte argCount;
      switch(index) {
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
         argCount = 2;
         break;
      default:
         argCount = 3;
      }

      // The array size matches the number of %s placeholders in the chosen message, so
      // String.format fills every slot.
      Object[] args = new Object[argCount];
      switch(index) {
      case 1:
         args[0] = "annotations";
         break;
      case 2:
         args[0] = "name";
         break;
      case 3:
         args[0] = "source";
         break;
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
         args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/VariableDescriptorImpl";
         break;
      default:
         // The default branch covers index 0 and any index not listed, all reported as
         // containingDeclaration.
         args[0] = "containingDeclaration";
      }

      switch(index) {
      case 4:
         args[1] = "getType";
         break;
      case 5:
         args[1] = "getOriginal";
         break;
      case 6:
         args[1] = "getValueParameters";
         break;
      case 7:
         args[1] = "getOverriddenDescriptors";
         break;
      case 8:
         args[1] = "getTypeParameters";
         break;
      case 9:
         args[1] = "getContextReceiverParameters";
         break;
      case 10:
         args[1] = "getReturnType";
         break;
      default:
         args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/VariableDescriptorImpl";
      }

      switch(index) {
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
         break;
      default:
         // Only the three-slot argument messages have a third element to fill.
         args[2] = "<init>";
      }

      message = String.format(message, args);
      switch(index) {
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
         throw new IllegalStateException(message);
      default:
         throw new IllegalArgumentException(message);
      }
   }
}
