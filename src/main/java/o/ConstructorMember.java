/*
 * Wraps a reflected Constructor as a member element that exposes its value parameters and type
 * parameters. getValueParameters lines up the generic parameter types with the parameter
 * annotations so the two arrays have equal length. It then hands both arrays, with the varargs
 * flag, to toValueParameters. getTypeParameters wraps each declared TypeVariable in a
 * ReflectedTypeParameter, keeping declaration order.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class ConstructorMember extends ReflectedMember implements ConstructorElement {
  /**
   * Set once by the constructor, which rejects null, and read by every method here.
   */
  public final Constructor<?> constructor;

  @Override
  public final Member getMember() {
    return (Member) (Constructor) this.constructor;
  }

  @Override
  public final java.util.List<ReflectedParameter> getValueParameters() {
    Type[] genericParameterTypes = this.constructor.getGenericParameterTypes();
    RuntimeChecks.checkNotNull(genericParameterTypes);
    // A constructor without parameters yields the shared empty list and skips the annotation
    // alignment entirely.
    if (genericParameterTypes.length == 0) {
      return (java.util.List) SharedEmptyList.INSTANCE;
    }
    Class<?> declaringClass = this.constructor.getDeclaringClass();
    // Constructors of inner classes take the enclosing instance as their first parameter.
    if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
      int length = genericParameterTypes.length;
      RuntimeChecks.checkNotNullArgument(genericParameterTypes, "");
      RangeChecks.checkToIndex(length, genericParameterTypes.length);
      // Drops index 0, so types (Outer, int) become (int); when the enclosing instance was the
      // only type, copyOfRange(1, 1) leaves an empty array.
      Object[] trimmed = Arrays.copyOfRange(genericParameterTypes, 1, length);
      RuntimeChecks.checkNotNullValue(trimmed, "");
      genericParameterTypes = (Type[]) trimmed;
    }

    Annotation[][] parameterAnnotations = this.constructor.getParameterAnnotations();
    Object[] annotations = parameterAnnotations;
    // With fewer annotation arrays than types, the two cannot be paired one to one, so the
    // constructor is reported as an illegal generic signature.
    if (annotations.length < genericParameterTypes.length) {
      StringBuilder message = new StringBuilder("Illegal generic signature: ").append(this.constructor);
      throw new IllegalStateException(message.toString());
    }
    // Only the annotations of the trailing parameters that have generic types are kept.
    if (annotations.length > genericParameterTypes.length) {
      RuntimeChecks.checkNotNull(parameterAnnotations);
      // For example, 3 annotation arrays and 2 types give from = 1, which keeps arrays 1 and 2 to
      // pair with the two types.
      int from = annotations.length - genericParameterTypes.length;
      int length = annotations.length;
      RuntimeChecks.checkNotNullArgument(annotations, "");
      RangeChecks.checkToIndex(length, annotations.length);
      Object[] trimmed = Arrays.copyOfRange(annotations, from, length);
      RuntimeChecks.checkNotNullValue(trimmed, "");
      parameterAnnotations = (Annotation[][]) trimmed;
    }

    RuntimeChecks.checkNotNull(genericParameterTypes);
    RuntimeChecks.checkNotNull(parameterAnnotations);
    // Both arrays now have the same length, so type i is paired with annotation array i.
    return toValueParameters(genericParameterTypes, parameterAnnotations, this.constructor.isVarArgs());
  }

  @Override
  public final java.util.List<ReflectedTypeParameter> getTypeParameters() {
    TypeVariable[] typeParameters = this.constructor.getTypeParameters();
    RuntimeChecks.checkNotNullValue(typeParameters, "");
    // Sized to the number of type variables; a non-generic constructor yields an empty list.
    Collection<ReflectedTypeParameter> parameters = new ArrayList<>(typeParameters.length);
    for (TypeVariable typeVariable : typeParameters) {
      parameters.add(new ReflectedTypeParameter(typeVariable));
    }

    return (java.util.List) parameters;
  }

  public ConstructorMember(Constructor<?> constructor) {
    super();
    // Null is rejected here, so the field is never null afterwards.
    RuntimeChecks.checkNotNullArgument(constructor, "");
    this.constructor = (Constructor) constructor;
  }
}
