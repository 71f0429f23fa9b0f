/*
 * Shared property handle for outerClassId on QualifiedClassName: read calls outerClassId() on its
 * argument, and name, owner and signature describe that getter. ClassLookup.findClassOrCreate
 * passes INSTANCE to SequenceOps.generate.
 */
package o;

final class OuterClassIdProperty extends PropertyHandle {
    public static final OuterClassIdProperty INSTANCE = new OuterClassIdProperty();

    @Override // o.PropertyHandle
    public final Object read(Object obj) {
        return ((QualifiedClassName) obj).outerClassId();
    }

    @Override // o.PropertyHandle
    public final String getName() {
        return "outerClassId";
    }

    @Override // o.PropertyHandle
    public final OwnerContainer getOwner() {
        return (OwnerContainer) Reflections.ownerOf(QualifiedClassName.class);
    }

    @Override // o.PropertyHandle
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }
}
