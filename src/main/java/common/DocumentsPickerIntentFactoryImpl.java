/*
 * Builds the intent that opens the screen for picking documents for a save, using the application
 * context given by injection. It passes the save id, its code and the requested documents straight
 * to the picker activity's own intent builder.
 */
package common;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument;
import it.prima.secret.SecretString;

public final class DocumentsPickerIntentFactoryImpl implements o.SaveDocumentsIntentProvider {
    @Inject
    public DocumentsPickerIntentFactoryImpl(@ApplicationContext Context context) {
        this.context = context;
    }

    private final Context context;

    @Override
    public final Intent createIntent(String saveId, SecretString saveCode, List<SaveRequiredDocument.Requested> documents) {
        // The application context is used rather than an activity context, so the started activity
        // may need a new-task flag if the caller has no activity of its own.
        return it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity.Companion.createIntent(this.context, saveId, saveCode, documents);
    }
}
