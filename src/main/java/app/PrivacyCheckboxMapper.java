/*
 * Builds a CheckboxModel from the scope's owner and the integer under ExtraKeys.intKey, throwing
 * NullPointerException named by the key when absent.
 */
package app;

public class PrivacyCheckboxMapper implements InstanceFactory {

    @Override
    public final Object create(CreationScope scope, ExtraValues extras) {
        ScopeOwner owner = scope.owner;
        ExtraKey key = ExtraKeys.intKey;
        Integer num = (Integer) extras.get(key);
        if (num != null) {
            return new CheckboxModel(owner, num.intValue());
        }
        throw new NullPointerException(key.name);
    }
}
