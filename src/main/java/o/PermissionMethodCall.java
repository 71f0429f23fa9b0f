/*
 * Property reference with no bound receiver; get reads the value by calling the getter with the
 * given receiver.
 */
package o;

public class PermissionMethodCall extends PropertyReferenceBase {
    public PermissionMethodCall(DeclarationOwner owner, String name, String signature) {
        // Flag is 0 when the owner is an OwnerClassType, and 1 otherwise.
        super(NO_RECEIVER, ((ClassBackedOwner) owner).ownerClass(), name, signature, !(owner instanceof OwnerClassType) ? 1 : 0);
    }

    public PermissionMethodCall(Class ownerClass, String name, String signature, int flags) {
        super(NO_RECEIVER, ownerClass, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return getter().call(receiver);
    }
}
