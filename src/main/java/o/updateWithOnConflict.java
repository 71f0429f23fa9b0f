/*
 * A function object that takes a putBlob, passes it through
 * getGroupOfPlatformPermission.extraCallback and returns whether it is a deliverSelfNotifications;
 * INSTANCE is a shared instance.
 */
package o;

class updateWithOnConflict implements getStagedSessionErrorCode {
    public static final updateWithOnConflict INSTANCE = new updateWithOnConflict();

    public updateWithOnConflict() {
    }

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object obj) {
        putBlob blob = (putBlob) obj;
        getGroupOfPlatformPermission.extraCallback(blob, "");
        return Boolean.valueOf(blob instanceof deliverSelfNotifications);
    }
}
