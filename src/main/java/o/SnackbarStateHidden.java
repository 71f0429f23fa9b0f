/*
 * Returns a new mutable instance of the given protobuf-lite message. An argument that is not a
 * GeneratedMessageLite fails with ClassCastException.
 */
package o;

import com.google.protobuf.GeneratedMessageLite;

final class SnackbarStateHidden implements NaturalEventsClaimDocumentsUploadViewModel_HiltModulesKeyModule {
    @Override
    public final Object onActivityLayout(Object obj) {
        return ((GeneratedMessageLite) obj).newMutableInstance();
    }
}
