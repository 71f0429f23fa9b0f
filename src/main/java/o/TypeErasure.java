/*
 * Works out the JVM erasure of a reflected type as a ReflectedClass. erasureOf passes the type's
 * classifier to erasureOfHint. For a type variable, erasureOfHint calls erasureOf again on a
 * chosen upper bound, so nested type variables unwind until a class is reached. Both methods throw
 * ReflectionError when no class can be derived.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class TypeErasure {
    /**
     * A null classifier, or a null result from erasureOfHint, ends in ReflectionError rather than
     * a null return.
     */
    public static final ReflectedClass<?> erasureOf(ReflectedType receiver) {
        RuntimeChecks.checkParameterNotNull(receiver, "");
        TypeClassifier classifier = receiver.getClassifier();
        ReflectedClass<?> erasure = classifier != null ? erasureOfHint(classifier) : null;
        if (erasure != null) {
            return erasure;
        }
        throw new ReflectionError("Cannot calculate JVM erasure for type: ".concat(String.valueOf(receiver)));
    }

    /**
     * A class erases to itself, and a type variable erases to the erasure of one of its upper
     * bounds. Any other classifier kind reaches the ReflectionError at the end.
     */
    public static final ReflectedClass<?> erasureOfHint(TypeClassifier receiver) {
        ClassDeclaration classDeclaration;
        RuntimeChecks.checkParameterNotNull(receiver, "");
        if (receiver instanceof ReflectedClass) {
            return (ReflectedClass<?>) receiver;
        }
        if (receiver instanceof ReflectedTypeVariable) {
            List upperBounds = ((ReflectedTypeVariable) receiver).getUpperBounds();
            Iterator it = upperBounds.iterator();
            Object bound;
            // Prefer the first upper bound that is a class other than an interface or annotation class.
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    RuntimeChecks.checkValueNotNull(next, "");
                    // Each bound must be a ReflectedTypeImpl to reach its declaration; any other
                    // bound type fails the cast with ClassCastException.
                    ClassifierDeclaration declaration = ((ReflectedTypeImpl) next).type.getDescriptor().getDeclaration();
                    if (declaration instanceof ClassDeclaration) {
                        classDeclaration = (ClassDeclaration) declaration;
                    } else {
                        classDeclaration = null;
                    }
                    if (classDeclaration != null) {
                        DeclarationKind kind = classDeclaration.getKind();
                        if (kind != DeclarationKind.INTERFACE && kind != DeclarationKind.ANNOTATION_CLASS) {
                            bound = next;
                            break;
                        }
                    }
                } else {
                    bound = null;
                    break;
                }
            }
            ReflectedType representative = (ReflectedType) bound;
            // If no bound was chosen, the first bound is used instead. This happens when every
            // bound is an interface or annotation class; for example, bounds [Comparable,
            // Serializable] give Comparable. An empty list leaves the representative null.
            if (representative == null) {
                RuntimeChecks.checkParameterNotNull(upperBounds, "");
                Object first = !upperBounds.isEmpty() ? upperBounds.get(0) : null;
                representative = (ReflectedType) first;
            }
            if (representative != null) {
                // Going back through erasureOf lets a bound that is itself a type variable be
                // resolved in turn.
                ReflectedClass<?> erasure = erasureOf(representative);
                if (erasure != null) {
                    return erasure;
                }
            }
            // Reached only when there is no representative bound, such as with an empty bound list
            // or a null first bound, so Object is the erasure.
            return ReflectedClasses.of(Object.class);
        }
        throw new ReflectionError("Cannot calculate JVM erasure for type: ".concat(String.valueOf(receiver)));
    }
}
