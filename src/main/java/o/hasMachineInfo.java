/*
 * Adapts a setCArchitectureValue so it can be called with just a File, supplying the stored model
 * and options on each call.
 */
package o;

import java.io.File;

class hasMachineInfo<DataType> implements IOSThreadReportKtFrameKtDsl.ICustomTabsCallback
{
    private final DataType model;
    private final setName options;
    private final setCArchitectureValue<DataType> delegate;
    
    hasMachineInfo(final setCArchitectureValue<DataType> delegate, final DataType model, final setName options) {
        this.delegate = delegate;
        this.model = model;
        this.options = options;
    }
    
    @Override
    public final boolean ICustomTabsCallback(final File file) {
        // Returns the delegate's boolean for (model, file, options) unchanged.
        return this.delegate.extraCallbackWithResult(this.model, file, this.options);
    }

}
