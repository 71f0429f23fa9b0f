/*
 * A function object bound to a TypePreparator that exposes prepareType as a one-argument function.
 * It reports prepareType's name, owner class and JVM signature, and invoke casts its argument to
 * TypeMarker and calls the bound receiver. TypePreparator uses it to prepare enhancement types
 * recursively.
 */
package shared;

final class TypePreparator$PrepareTypeReference extends FunctionReferenceBase implements UnaryFunction {
    TypePreparator$PrepareTypeReference(Object obj) {
        super(1, obj);
    }

    @Override
    public final String getName() {
        return "prepareType";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return (DeclarationContainer) Reflections.classReference(TypePreparator.class);
    }

    @Override
    public final String getSignature() {
        return "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;";
    }

    @Override
    public final Object invoke(Object obj) {
        TypeMarker type = (TypeMarker) obj;
        NullChecks.checkParameterIsNotNull((Object) type, "");
        return ((TypePreparator) this.receiver).prepareType(type);
    }
}
