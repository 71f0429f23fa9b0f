/*
 * Declares a single callback that receives a DynamicVarHandle to register.
 */
package o;

public interface DynamicVarValidatorCompanion {

    void register(DynamicVarHandle dynamicVar);

}
