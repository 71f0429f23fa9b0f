/*
 * Supplies PickSaveDocumentsActivity from DocumentsModule for a given DocumentsDatabase. The
 * static provider method turns a null result into a NullPointerException with a message, so its
 * callers never receive null.
 */
package app;

import it.prima.feature.documents.DocumentsModule;
import it.prima.feature.documents.database.DocumentsDatabase;

public final class DocumentsActivityProvider implements ActivityRouter<PickSaveDocumentsActivity>
{
    private InstanceProvider<DocumentsDatabase> databaseProvider;
    
    @Override
    public final Object get() {
        throw null;
    }
    
    public static PickSaveDocumentsActivity providePickSaveDocumentsActivity(final DocumentsDatabase documentsDatabase) {
        PickSaveDocumentsActivity activity = DocumentsModule.INSTANCE.providePickSaveDocumentsActivity(documentsDatabase);
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return activity;
    }
}
