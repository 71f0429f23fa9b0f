/*
 * Parcelable base for report state: several strings, binder and unminimized flags, an optional
 * attachment, an item list, and enabled and flagged flags. Subclasses supply buildPayload. Parcel
 * reads are positional, so writeToParcel and the Parcel constructor must keep exactly the same
 * field order. The public constructors start with both flags false and an empty item list, and
 * leave the strings and the attachment null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;

public abstract class ThreadReport implements Parcelable {
    private boolean binderEnabled;
    private ReportAttachment crash;
    private final ArrayList<ReportItem> items;
    private boolean unminimized;
    private String postMessage;
    private String activityLayout;
    private String activityResult;
    private String relationshipResult;
    boolean flagged;
    protected String label;
    /**
     * Final and set by every constructor; the deprecated no-argument constructor fixes it to
     * false.
     */
    final boolean enabled;
    String extra;
    String messageChannel;

    @Deprecated
    public ThreadReport() {
        unminimized = false;
        binderEnabled = false;
        items = new ArrayList();
        this.enabled = false;
    }

    public ThreadReport(boolean enabled) {
        unminimized = false;
        binderEnabled = false;
        items = new ArrayList();
        this.enabled = enabled;
    }

    /**
     * Reads fields in the order writeToParcel writes them: relationshipResult, activityLayout,
     * binderEnabled, unminimized, crash, postMessage, activityResult, extra, messageChannel,
     * items, enabled, flagged. A new field must go at the same position in both methods.
     */
    protected ThreadReport(Parcel parcel) {
        boolean z = false;
        this.unminimized = false;
        this.relationshipResult = parcel.readString();
        this.activityLayout = parcel.readString();
        // Booleans travel as one byte, and any non-zero byte reads back as true.
        this.binderEnabled = parcel.readByte() != (byte) 0;
        this.unminimized = parcel.readByte() != (byte) 0;
        // Uses ReportAttachment's class loader so the nested parcelable can be recreated; a null
        // written on the other side reads back as null.
        this.crash = (ReportAttachment) parcel.readParcelable(ReportAttachment.class.getClassLoader());
        this.postMessage = parcel.readString();
        this.activityResult = parcel.readString();
        this.extra = parcel.readString();
        this.messageChannel = parcel.readString();
        this.items = parcel.createTypedArrayList(ReportItem.CREATOR);
        this.enabled = parcel.readByte() != (byte) 0;
        if (parcel.readByte() != (byte) 0) {
            z = true;
        }
        this.flagged = z;
    }

    public final String getRelationshipResult() {
        return this.relationshipResult;
    }

    public final String getActivityLayout() {
        return this.activityLayout;
    }

    public final boolean isBinderEnabled() {
        return this.binderEnabled;
    }

    public final boolean isUnminimized() {
        return this.unminimized;
    }

    public final ReportAttachment getCrashValue() {
        return this.crash;
    }

    public final String getActivityResult() {
        return this.activityResult;
    }

    /**
     * Returns the live list, not a copy, so caller changes show up in this report and in later
     * parcels.
     */
    public final ArrayList<ReportItem> getItems() {
        return this.items;
    }

    public final String getPostMessage() {
        return this.postMessage;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.relationshipResult);
        parcel.writeString(this.activityLayout);
        // Writes 1 for true and 0 for false, which matches the non-zero test on read.
        parcel.writeByte(this.binderEnabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.unminimized ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.crash, flags);
        parcel.writeString(this.postMessage);
        parcel.writeString(this.activityResult);
        parcel.writeString(this.extra);
        parcel.writeString(this.messageChannel);
        parcel.writeTypedList(this.items);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.flagged ? (byte) 1 : (byte) 0);
    }

    /**
     * Subclasses build the payload text from the config, the source and two strings; callers must
     * handle JSONException.
     */
    abstract String buildPayload(PayloadConfig config, PayloadSource source, String primaryText, String secondaryText) throws JSONException;
}
