/*
 * Provides an annotation container whose list is produced on demand rather than at construction.
 * The constructor hands the producer to storageManager.createLazyValue. Every read, whether
 * isEmpty, iterator or a lookup through AnnotationContainer.Defaults, goes through
 * loadAnnotations, which invokes that lazy value. hasAnnotation is true exactly when
 * findAnnotation returns non-null.
 */
package o;

public class LazyAnnotations implements AnnotationContainer {

    /**
     * Holds a property reference to the annotations getter; loadAnnotations only null-checks it
     * alongside the lazy value.
     */
    private static PropertyRef<Object>[] PROPERTY_REFS = {
            Reflections.toProperty((PropertyRefBase) new PropertyAccessorRef((DeclarationContainer) Reflections.classOf(LazyAnnotations.class), "annotations", "getAnnotations()Ljava/util/List;")),
    };
    private final LazyValue lazyAnnotations;

    public LazyAnnotations(final LazyStorage storageManager, final Producer<? extends java.util.List<? extends AnnotationInfo>> getannotations) {
        NullChecks.checkNotNull(storageManager, "");
        NullChecks.checkNotNull(getannotations, "");
        // The producer is not run here; its list is obtained when loadAnnotations invokes this
        // value.
        lazyAnnotations = storageManager.createLazyValue(getannotations);
    }

    @Override
    public final AnnotationInfo findAnnotation(final QualifiedName fqName) {
        return AnnotationContainer.Defaults.findAnnotation(this, fqName);
    }

    @Override
    public final boolean hasAnnotation(final QualifiedName fqName) {
        NullChecks.checkNotNull(fqName, "");
        // A name counts as present exactly when the default lookup finds an annotation for it.
        return findAnnotation(fqName) != null;
    }

    private final java.util.List<AnnotationInfo> loadAnnotations() {
        final LazyValue value = this.lazyAnnotations;
        final PropertyRef<Object> property = LazyAnnotations.PROPERTY_REFS[0];
        NullChecks.checkNotNull(value, "");
        NullChecks.checkNotNull(property, "");
        // The unchecked cast assumes the producer yields a List of AnnotationInfo; any other
        // result fails at the caller's use.
        return (java.util.List<AnnotationInfo>) value.invoke();
    }

    @Override
    public boolean isEmpty() {
        return this.loadAnnotations().isEmpty();
    }

    @Override
    public java.util.Iterator<AnnotationInfo> iterator() {
        return this.loadAnnotations().iterator();
    }
}
