/*
 * Supplies a bytes payload and an app info payload together.
 */
package o;

public interface BytesSource extends AppInfoHolder {
    BytesPayload getBytes();

    AppInfoPayload getAppInfo();
}
