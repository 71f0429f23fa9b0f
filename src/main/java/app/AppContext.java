/*
 * Context contract that takes a reporter, refreshes through a callback, and returns app info.
 */
package app;

public interface AppContext {
    void setSdkReporter(Object sdkReporter);

    void refresh(boolean flag, BiCallback<? super CallbackInput, ? super CallbackDetail, CallbackOutput> callback);

    <T extends AppInfo> T getAppInfo();
}
