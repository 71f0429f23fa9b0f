/*
 * Declares nine operations on top of TypeOperations: reading components and arguments,
 * normalizing, simplifying, testing marks, and matching a type against a constructor.
 */
package o;

public interface VideoStabilization extends TypeOperations {
    ComponentRef primaryComponent(SimpleTypeRef simpleType);

    TypeRef normalize(TypeRef type);

    boolean isMarked(SimpleTypeRef simpleType);

    ComponentRef secondaryComponent(SimpleTypeRef simpleType);

    TypeRef typeOf(ArgumentRef argument);

    ArgumentListRef argumentsOf(SimpleTypeRef simpleType);

    boolean matches(TypeRef type, ConstructorRef constructor);

    boolean isPlain(SimpleTypeRef simpleType);

    TypeRef simplify(TypeRef type);
}
