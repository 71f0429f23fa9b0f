/*
 * Named, annotated declaration that can be copied, visited with a typed visitor and asked for its
 * container.
 */
package app;

public interface Declaration extends Named, Annotated {
    Declaration copy();

    <R, D> R accept(DeclarationVisitor<R, D> visitor, D data);

    Declaration getContainer();
}
