/*
 * Singleton predicate that is true when the input's onRelationshipValidationResult() is a
 * setBounds.
 */
package o;

class isConcurrentSessionConfigurationSupported implements getStagedSessionErrorCode {
    public static final isConcurrentSessionConfigurationSupported extraCallbackWithResult = new isConcurrentSessionConfigurationSupported();

    @Override
    public Object invoke(Object obj) {
        // The input is cast to onPictureTaken and then to setColorEffect, so any other input type
        // throws ClassCastException.
        onPictureTaken input = (onPictureTaken) obj;
        getGroupOfPlatformPermission.onActivityLayout(input);
        setColorEffect type = (setColorEffect) input;
        getGroupOfPlatformPermission.extraCallback(type, "");
        return type.onRelationshipValidationResult() instanceof setBounds;
    }

    public isConcurrentSessionConfigurationSupported() {
    }
}
