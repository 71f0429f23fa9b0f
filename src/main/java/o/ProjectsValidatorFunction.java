/*
 * Casts its input to DynamicVarValidator, passes it with an empty label to the
 * getGroupOfPlatformPermission.extraCallback check also used on VehicleLoanRequest fields, then
 * with the text "projects list" to CustomVarValidatorCompanionvalueValidation1.extraCallback.
 */
package o;

public final class ProjectsValidatorFunction implements getStagedSessionErrorCode {
    @Override
    public final Object invoke(Object first) {
        DynamicVarValidator validator = (DynamicVarValidator) first;
        getGroupOfPlatformPermission.extraCallback(validator, "");
        CustomVarValidatorCompanionvalueValidation1.extraCallback(validator, "projects list");
        return getGlEsVersion.INSTANCE;
    }
}
