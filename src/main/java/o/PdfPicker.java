/*
 * Lets a screen pick a single PDF through one activity-result launcher. The launcher's callback
 * feeds onPdfPicked. That method accepts only a result whose code is -1 and whose intent carries a
 * data URI. It then persists read access to that URI, reports any failure and notifies each
 * listener with the URI. createPdfIntent builds the document-opening intent restricted to PDFs.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public class PdfPicker {
    public static final hasSigningCertificate<Object>[] DELEGATED_PROPERTIES = {getBackgroundPermissionOptionLabel.extraCallback((removePermission) new checkSignatures(PdfPicker.class, "pdfResultLauncher", "getPdfResultLauncher()Landroidx/activity/result/ActivityResultLauncher;", 0))};
    public final Context context;
    public final Set<getStagedSessionErrorCode<Uri, getGlEsVersion>> listeners;
    /**
     * Built from the lifecycle owner and a factory that registers the PDF contract. Unlike
     * ImagePicker, that registration passes no explicit registry.
     */
    public final getActivityBanner pdfResultLauncher;

    public PdfPicker(Context context, androidx.lifecycle.LifecycleOwner lifecycleOwner, final updateVisuals resultCaller) {
        getCreatedMillis launcherFactory;
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
        getGroupOfPlatformPermission.extraCallback(resultCaller, "");
        this.context = context;
        final PdfPicker pdfPicker = this;
        launcherFactory = () -> resultCaller.registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) new ICustomTabsService_Parcel.onActivityLayout(), (androidx.activity.result.ActivityResultCallback) new PdfPicker$PdfResultCallback(pdfPicker));
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
        getGroupOfPlatformPermission.extraCallback(launcherFactory, "");
        this.pdfResultLauncher = (getActivityBanner) new getToRiskCategory(lifecycleOwner, launcherFactory);
        this.listeners = new LinkedHashSet();
    }

    public static final void onPdfPicked(final PdfPicker pdfPicker, postMessage result) {
        Intent intent;
        Uri data;
        // Returns silently when the code is anything other than -1, the intent is null or its data
        // is null. In those cases nothing is logged and no listener runs.
        if (result.extraCallback() != -1 || (intent = result.bC_()) == null || (data = intent.getData()) == null) {
            return;
        }
        autoUrlDetect.extraCallbackWithResult("Picked PDF with uri: ".concat(String.valueOf(data)));
        Object outcome;
        // A failed permission request is caught and wrapped. Execution still reaches the listener
        // loop.
        try {
            isProfileable.extraCallbackWithResult companion = isProfileable.ICustomTabsCallback;
            // Keep read access to the picked document across restarts
            pdfPicker.context.getContentResolver().takePersistableUriPermission(data, 1);
            outcome = isProfileable.extraCallback(getGlEsVersion.INSTANCE);
        } catch (Throwable th) {
            isProfileable.extraCallbackWithResult companion = isProfileable.ICustomTabsCallback;
            getGroupOfPlatformPermission.extraCallback(th, "");
            outcome = isProfileable.extraCallback(new isProfileable.onActivityResized(th));
        }
        // Null means the permission call succeeded. Otherwise the Throwable is reported inside a
        // RuntimeException.
        Throwable failure = isProfileable.extraCallbackWithResult(outcome);
        if (failure != null) {
            autoUrlDetect.onActivityLayout(new RuntimeException(failure));
        }
        // Each listener is called in insertion order with the one picked URI, even when persisting
        // the permission failed.
        for (getStagedSessionErrorCode<Uri, getGlEsVersion> listener : pdfPicker.listeners) {
            listener.invoke(data);
        }
    }

    public static Intent createPdfIntent() {
        // The PDF type and the MIME_TYPES extra both limit the chooser to PDFs. setFlags replaces
        // any flags already on the intent rather than adding to them.
        Intent flags = new Intent("android.intent.action.OPEN_DOCUMENT").addCategory("android.intent.category.OPENABLE").setType("application/pdf").putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/pdf"}).setFlags(65);
        getGroupOfPlatformPermission.onActivityResized(flags, "");
        return flags;
    }
}
