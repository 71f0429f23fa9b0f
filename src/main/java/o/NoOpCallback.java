/*
 * Shared callback that casts its argument to getRotationY, passes it with an empty string to
 * getGroupOfPlatformPermission.extraCallback, and returns boxed zero.
 */
package o;

import o.getGroupOfPlatformPermission;
import o.getRotationY;
import o.getStagedSessionErrorCode;

class NoOpCallback implements getStagedSessionErrorCode {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke(Object argument) {
        getGroupOfPlatformPermission.extraCallback((getRotationY) argument, "");
        return 0;
    }

    public NoOpCallback() {}
}
