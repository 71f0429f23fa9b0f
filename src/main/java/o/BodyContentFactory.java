/*
 * Builds a getLogVisualizerEnabled for the given int, taking the other arguments from shared
 * providers and a fresh extraCallbackWithResult.
 */
package o;

public final class BodyContentFactory {
    public static getPath create(int i) {
        return new getLogVisualizerEnabled(i, getData.onActivityLayout.onActivityLayout(), getUrl.ICustomTabsCallback.onActivityResized(), new ErrorAnalysisModuleConfiguration.extraCallbackWithResult(), CrashWrapped.extraCallbackWithResult.onActivityLayout(), null);
    }
}
