/*
 * Holds seven string settings read from the app's string resources and compares them by value.
 * fromContext looks up each setting by resource name and uses null for any that is absent. It
 * returns null when the application id is missing or empty, and the private constructor then
 * rejects an id that is blank. equals and hashCode cover all seven fields, so two instances built
 * from the same resources are equal and hash alike.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

public final class AppOptions {
    public final String applicationId;
    public final String apiKey;
    private final String databaseUrl;
    private final String gaTrackingId;
    public final String gcmSenderId;
    private final String storageBucket;
    public final String projectId;

    /**
     * Throws IllegalStateException when the first argument is null, empty or only whitespace; the
     * other six may be null.
     */
    private AppOptions(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        boolean z = str == null || str.trim().isEmpty() ? false : true;
        if (!z) {
            throw new IllegalStateException("ApplicationId must be set.");
        }
        this.applicationId = str;
        this.apiKey = str2;
        this.databaseUrl = str3;
        this.gaTrackingId = str4;
        this.gcmSenderId = str5;
        this.storageBucket = str6;
        this.projectId = str7;
    }

    public static AppOptions fromContext(Context context) {
        String string7 = null;
        ResourceReader resourceReader = new ResourceReader(context);
        // getIdentifier returns 0 when no string resource of that name exists in the package; that
        // case maps to null without calling getString.
        int identifier = resourceReader.resources.getIdentifier("google_app_id", "string", resourceReader.packageName);
        String string = identifier == 0 ? null : resourceReader.resources.getString(identifier);
        // TextUtils.isEmpty is true for both null and "", so an absent or empty id returns null
        // here instead of throwing. An id of "  " passes this check but is rejected by the
        // constructor.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // Each remaining setting is optional and uses the same lookup-or-null pattern, reusing the
        // identifier variable.
        identifier = resourceReader.resources.getIdentifier("google_api_key", "string", resourceReader.packageName);
        String string2 = identifier == 0 ? null : resourceReader.resources.getString(identifier);
        identifier = resourceReader.resources.getIdentifier("firebase_database_url", "string", resourceReader.packageName);
        String string3 = identifier == 0 ? null : resourceReader.resources.getString(identifier);
        identifier = resourceReader.resources.getIdentifier("ga_trackingId", "string", resourceReader.packageName);
        String string4 = identifier == 0 ? null : resourceReader.resources.getString(identifier);
        identifier = resourceReader.resources.getIdentifier("gcm_defaultSenderId", "string", resourceReader.packageName);
        String string5 = identifier == 0 ? null : resourceReader.resources.getString(identifier);
        identifier = resourceReader.resources.getIdentifier("google_storage_bucket", "string", resourceReader.packageName);
        String string6 = identifier == 0 ? null : resourceReader.resources.getString(identifier);
        identifier = resourceReader.resources.getIdentifier("project_id", "string", resourceReader.packageName);
        if (identifier != 0) {
            string7 = resourceReader.resources.getString(identifier);
        }
        return new AppOptions(string, string2, string3, string4, string5, string6, string7);
    }

    /**
     * Matches only other AppOptions and compares all seven fields with Objects.equals, so two null
     * fields count as equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppOptions)) {
            return false;
        }
        AppOptions appOptions = (AppOptions) obj;
        return Objects.equals(this.applicationId, appOptions.applicationId) && Objects.equals(this.apiKey, appOptions.apiKey) && Objects.equals(this.databaseUrl, appOptions.databaseUrl) && Objects.equals(this.gaTrackingId, appOptions.gaTrackingId) && Objects.equals(this.gcmSenderId, appOptions.gcmSenderId) && Objects.equals(this.storageBucket, appOptions.storageBucket) && Objects.equals(this.projectId, appOptions.projectId);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.applicationId, this.apiKey, this.databaseUrl, this.gaTrackingId, this.gcmSenderId, this.storageBucket, this.projectId});
    }

    /**
     * Lists six of the fields; gaTrackingId is not included.
     */
    public final String toString() {
        return new ToStrings.Builder(this).add("applicationId", this.applicationId).add("apiKey", this.apiKey).add("databaseUrl", this.databaseUrl).add("gcmSenderId", this.gcmSenderId).add("storageBucket", this.storageBucket).add("projectId", this.projectId).toString();
    }
}
