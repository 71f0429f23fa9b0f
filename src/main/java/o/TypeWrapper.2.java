/*
 * Presents a TypeInfo through a wrapper whose annotations, arguments, classifier, nullability and
 * hash all come from the delegate. equals is stricter than a plain delegate comparison. It returns
 * true only when the other object is a TypeWrapper with an equal delegate and both classifiers are
 * ClassClassifier instances whose Java classes, read through ClassContainer, are equal.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Delegates to a wrapped type; equality also compares the Java classes of the classifiers.
 */
final class TypeWrapper implements TypeInfo {
    private final TypeInfo delegate;

    public TypeWrapper(TypeInfo delegate) {
        Checks.checkParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final List<TypeArgument> arguments() {
        return this.delegate.arguments();
    }

    @Override
    public final TypeClassifier classifier() {
        return this.delegate.classifier();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.delegate.isMarkedNullable();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Any object that is not a TypeWrapper is compared as a null delegate.
        TypeWrapper otherWrapper = object instanceof TypeWrapper ? (TypeWrapper) object : null;
        if (!Checks.areEqual(this.delegate, otherWrapper != null ? otherWrapper.delegate : null)) {
            return false;
        }
        TypeClassifier classifier = this.delegate.classifier();
        if (classifier instanceof ClassClassifier) {
            // For a wrapper argument this yields its delegate's classifier, since classifier()
            // forwards.
            TypeInfo otherType = object instanceof TypeInfo ? (TypeInfo) object : null;
            TypeClassifier otherClassifier = null;
            if (otherType != null) {
                otherClassifier = otherType.classifier();
            }
            if (otherClassifier != null && otherClassifier instanceof ClassClassifier) {
                ClassClassifier classType = (ClassClassifier) classifier;
                Checks.checkParameter(classType, "");
                // The Java class is reached by casting the classifier to ClassContainer. A
                // classifier not of that type throws ClassCastException here.
                Class javaClass = ((ClassContainer) classType).javaClass();
                Checks.checkExpressionValue(javaClass, "");
                ClassClassifier otherClassType = (ClassClassifier) otherClassifier;
                Checks.checkParameter(otherClassType, "");
                Class otherJavaClass = ((ClassContainer) otherClassType).javaClass();
                Checks.checkExpressionValue(otherJavaClass, "");
                return Checks.areEqual(javaClass, otherJavaClass);
            }
        }
        // Reached when either classifier is missing or is not a ClassClassifier.
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only the delegate stays consistent with equals, which never returns true for
        // unequal delegates.
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.delegate;
    }
}
