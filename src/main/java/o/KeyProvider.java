/*
 * Holds a CreatePasswordViewModel_HiltModulesKeyModule that can be read with getKey and replaced
 * with setKey.
 */
package o;

public interface KeyProvider {
    CreatePasswordViewModel_HiltModulesKeyModule getKey();

    void setKey(CreatePasswordViewModel_HiltModulesKeyModule key);
}
