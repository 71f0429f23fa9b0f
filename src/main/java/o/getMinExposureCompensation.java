/*
 * Subclass of getMaxNumMeteringAreas that keeps an execSQL and answers the base methods with fixed
 * results: OUT_VARIANCE, itself, true, and a setColorEffect taken from an overlay built in the
 * constructor.
 */
package o;

public final class getMinExposureCompensation extends getMaxNumMeteringAreas {
    final execSQL sql;
    private final getTargetOverlayableName overlay;

    public getMinExposureCompensation(execSQL sql) {
        getGroupOfPlatformPermission.extraCallback(sql, "");
        this.sql = sql;
        // sql is assigned before this is handed to getExposureCompensation, so anything reading it
        // through that object sees it set.
        this.overlay = onStatusChanged.extraCallbackWithResult(getRequestRawExternalStorageAccess.PUBLICATION, new getExposureCompensation(this));
    }

    @Override
    public final onShutter extraCallbackWithResult() {
        return onShutter.OUT_VARIANCE;
    }

    @Override // o.getMaxNumMeteringAreas
    public final setMeteringAreas ICustomTabsCallback(getCarrierFrequencies frequencies) {
        getGroupOfPlatformPermission.extraCallback(frequencies, "");
        // The argument does not affect the result; the same object is returned for any
        // frequencies.
        return (setMeteringAreas) this;
    }

    @Override // o.getMaxNumMeteringAreas
    public final setColorEffect extraCallback() {
        return (setColorEffect) this.overlay.onActivityLayout();
    }

    @Override // o.getMaxNumMeteringAreas
    public final boolean onActivityLayout() {
        return true;
    }
}
