/*
 * Abstract BaseType that creates a TypeRegistration for itself when the class is initialized.
 */
package o;

public abstract class PassthroughInput extends BaseType
{
    static {
        new TypeRegistration<PassthroughInput>((Class)PassthroughInput.class);
    }
}
