/*
 * Adapts a bundle-result callback into a call to ResultHost$Actions.onResult with the three
 * objects given at construction; the key and bundle passed in are ignored.
 */
package app;

import android.os.Bundle;

public final class BundleResultAdapter implements BundleResultListener {

    private ResultHost first;

    private ResultSource second;

    private ResultTarget third;

    public BundleResultAdapter(ResultHost first, ResultSource second, ResultTarget third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onBundleResult(String key, Bundle bundle) {
        ResultHost$Actions.onResult(first, second, third);
    }
}
