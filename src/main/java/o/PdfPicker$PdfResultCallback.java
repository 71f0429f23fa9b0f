/*
 * Receives the activity result of the PDF chooser and passes it to PdfPicker.onPdfPicked for its
 * picker. Equals and hashCode both rest on one object that names the picker and
 * onPdfResult(ActivityResult).
 */
package o;

final class PdfPicker$PdfResultCallback implements androidx.activity.result.ActivityResultCallback, getLaunchIntentSenderForPackage {
    private PdfPicker picker;

    PdfPicker$PdfResultCallback(PdfPicker pdfPicker) {
        this.picker = pdfPicker;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The raw result is cast to postMessage. onPdfPicked then checks its result code, intent
        // and data.
        postMessage result = (postMessage) obj;
        getGroupOfPlatformPermission.extraCallback(result, "");
        PdfPicker pdfPicker = this.picker;
        PdfPicker.onPdfPicked(pdfPicker, result);
    }

    public final int hashCode() {
        // Uses the same object that equals compares, which keeps hashing consistent with equality.
        return ((getLaunchIntentSenderForPackage) this).ICustomTabsCallback().hashCode();
    }

    @Override // o.getLaunchIntentSenderForPackage
    public final isUserVisible<?> ICustomTabsCallback() {
        return (isUserVisible) new getPlatformPermissionsForGroup(1, this.picker, PdfPicker.class, "onPdfResult", "onPdfResult(Landroidx/activity/result/ActivityResult;)V", 0);
    }

    public final boolean equals(Object obj) {
        // Two callbacks match only if the other implements both interfaces and their
        // ICustomTabsCallback() results compare equal under
        // getGroupOfPlatformPermission.onActivityResized.
        return (obj instanceof androidx.activity.result.ActivityResultCallback) && (obj instanceof getLaunchIntentSenderForPackage) && getGroupOfPlatformPermission.onActivityResized(((getLaunchIntentSenderForPackage) this).ICustomTabsCallback(), ((getLaunchIntentSenderForPackage) obj).ICustomTabsCallback());
    }
}
