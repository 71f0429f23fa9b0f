/*
 * Adapts a reflected Annotation into an annotation argument: the constructor passes the annotation
 * through NullChecks.requireNotNull, and every getAnnotation call wraps it in a new
 * ReflectAnnotation.
 */
package o;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper extends ReflectArgument implements AnnotationArgument {
    private final Annotation annotation;

    public AnnotationWrapper(ArgumentName name, Annotation annotation) {
        super(name, (byte) 0);
        NullChecks.requireNotNull(annotation, "");
        this.annotation = annotation;
    }

    @Override
    public final AnnotationModel getAnnotation() {
        return (AnnotationModel) new ReflectAnnotation(this.annotation);
    }
}
