/*
 * Extends MessageLoader with two handlers, each taking a container, a property and an expected
 * type and returning a value of type C.
 */
package o;

public interface RectMessageHandler<A, C> extends MessageLoader<A> {
    C handleLayout(DeclarationContainer rectInfo, Protos.Property stub, ExpectedType colorEffect);

    C handleResized(DeclarationContainer rectInfo, Protos.Property stub, ExpectedType colorEffect);
}
