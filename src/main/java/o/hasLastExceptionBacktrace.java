/*
 * Finds cached data for a request by trying each key in turn. For each key it resolves a file,
 * then tries the candidate loaders for that file until one can start. It relays the loaded value
 * or error to the onActivityLayout listener, tagged as DATA_DISK_CACHE. The fields uuidIndex,
 * file, uuid, results, resultIndex and currentResult hold the search position between calls, so a
 * later onActivityResized() carries on where the last one stopped.
 */
package o;

import java.io.File;

class hasLastExceptionBacktrace implements getSystemInfoOrNull, clearLastExceptionBacktrace.extraCallback<Object>
{
    private volatile clearCFile.extraCallback<?> currentResult;
    private File file;
    private final getSystemInfoOrNull.onActivityLayout layout;
    private java.util.List<clearCFile<File, ?>> results;
    private int resultIndex;
    private final hasSystemInfo<?> systemInfo;
    private hasUuid uuid;
    private int uuidIndex;
    private final java.util.List<hasUuid> uuids;
    
    hasLastExceptionBacktrace(final java.util.List<hasUuid> uuids, final hasSystemInfo<?> systemInfo, final getSystemInfoOrNull.onActivityLayout layout) {
        this.uuidIndex = -1;
        this.uuids = uuids;
        this.systemInfo = systemInfo;
        this.layout = layout;
    }
    
    hasLastExceptionBacktrace(final hasSystemInfo<?> systemInfo, final getSystemInfoOrNull.onActivityLayout layout) {
        // Takes its key list from systemInfo.onActivityLayout().
        this(systemInfo.onActivityLayout(), systemInfo, layout);
    }
    
    @Override
    public final boolean onActivityResized() {
        // Walks the keys and their files until one of the candidate loaders starts loading.
        while (true) {
            final java.util.List<clearCFile<File, ?>> results = this.results;
            boolean started = false;
            // When loaders remain for the current file, this call tries only those and then
            // returns. If none starts, it returns false, and the next call moves on to the next
            // key because resultIndex has then reached the end.
            if (results != null && this.resultIndex < results.size()) {
                this.currentResult = null;
                while (!started && this.resultIndex < this.results.size()) {
                    this.currentResult = this.results.get(this.resultIndex++).onActivityLayout(this.file, this.systemInfo.ICustomTabsCallbackStub, this.systemInfo.extraCallbackWithResult, this.systemInfo.onRelationshipValidationResult);
                    if (this.currentResult != null) {
                        final hasSystemInfo<?> systemInfo = this.systemInfo;
                        final Class<?> dataClass = this.currentResult.extraCallbackWithResult.ICustomTabsCallback();
                        // A loader counts only when systemInfo yields a non-null path for its data
                        // class. Otherwise the loop goes on to the next loader.
                        if ((setSignal) systemInfo.onActivityLayout.onRelationshipValidationResult.onActivityLayout().extraCallbackWithResult(dataClass, systemInfo.onNavigationEvent, systemInfo.onWarmupCompleted) != null) {
                            this.currentResult.extraCallbackWithResult.onActivityLayout(this.systemInfo.onMinimized, this);
                            started = true;
                        }
                    }
                }
                return started;
            }
            // With no keys left the search ends with false. For example, with two keys this is
            // reached when uuidIndex becomes 2.
            if (++this.uuidIndex >= this.uuids.size()) {
                return false;
            }
            final hasUuid uuid = this.uuids.get(this.uuidIndex);
            final hasApplicationInfo hasApplicationInfo = new hasApplicationInfo(uuid, this.systemInfo.asBinder);
            // The file is looked up by a key built from the uuid and systemInfo.asBinder.
            final File file = this.systemInfo.extraCallback.ICustomTabsCallback().ICustomTabsCallback(hasApplicationInfo);
            this.file = file;
            // A null file skips this key: the loop simply advances to the next one.
            if (file != null) {
                this.uuid = uuid;
                this.results = this.systemInfo.onActivityLayout.onRelationshipValidationResult.onActivityLayout().extraCallbackWithResult(file);
                this.resultIndex = 0;
            }
        }
    }
    
    @Override
    public final void extraCallback() {
        // Read once into a local so a concurrent change of the volatile field cannot cause a null
        // dereference between the check and the call.
        final clearCFile.extraCallback<?> currentResult = this.currentResult;
        if (currentResult != null) {
            currentResult.extraCallbackWithResult.onActivityLayout();
        }
    }
    
    @Override
    public final void onActivityResized(final Object o) {
        // Both result callbacks read currentResult, so they may only run after onActivityResized()
        // has started a loader. The uuid is passed twice, in the first and last positions.
        this.layout.onActivityLayout(this.uuid, o, this.currentResult.extraCallbackWithResult, getCodeType.DATA_DISK_CACHE, this.uuid);
    }
    
    @Override
    public final void onActivityResized(final Exception ex) {
        this.layout.onActivityResized(this.uuid, ex, this.currentResult.extraCallbackWithResult, getCodeType.DATA_DISK_CACHE);
    }
}
