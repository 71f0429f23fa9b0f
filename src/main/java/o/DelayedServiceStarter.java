/*
 * Runnable that, when run, asks the owner's setScaleLevels for a Context and hands
 * setScaleLevels.access$700 a ComponentName for a fixed service class.
 */
package o;

import android.content.ComponentName;
import android.content.Context;

final class DelayedServiceStarter implements Runnable
{
    private final FlexboxLayoutManager owner;
    
    @Override
    public final void run() {
        final setScaleLevels extraCallback = this.owner.extraCallback;
        final Context context = this.owner.extraCallback.onActivityResized();
        // The ComponentName takes its package name from this context.
        setScaleLevels.access$700(extraCallback, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
    
    DelayedServiceStarter(final FlexboxLayoutManager owner) {
        this.owner = owner;
    }
}
