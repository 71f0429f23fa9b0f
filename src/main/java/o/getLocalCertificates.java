/*
 * Parcelable snapshot of a transaction record (InstrHttpsURLConnection), used to save the record
 * and rebuild it against a FragmentManager. The record constructor flattens each op into six ints
 * and fills parallel per-op lists: the mWho of the op's target and two Lifecycle.State ordinals.
 * It also copies the record's scalar fields. writeToParcel and the Parcel constructor move the
 * same fields in the same order. onActivityResized reverses this: it re-adds the ops, restores the
 * scalars, and then resolves each target from its saved mWho.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class getLocalCertificates implements Parcelable {
    public static final Creator<getLocalCertificates> CREATOR = new Creator<getLocalCertificates>() {
        @Override
        public getLocalCertificates createFromParcel(Parcel parcel) {
            return new getLocalCertificates(parcel);
        }

        @Override
        public getLocalCertificates[] newArray(int size) {
            return new getLocalCertificates[size];
        }
    };
    /**
     * Six ints per op, so op i starts at 6 * i. The slots hold the command, a 0/1 flag, then four
     * int values. With two ops, the first fills slots 0 to 5 and the second fills 6 to 11, giving
     * length 12.
     */
    final int[] onNavigationEvent;
    /**
     * Holds the mWho of each op's target, or null when the op had no target. Its index matches the
     * op index.
     */
    final ArrayList<String> onPostMessage;
    /**
     * Lifecycle.State ordinals, one per op; they are turned back into states with
     * values()[ordinal].
     */
    final int[] onRelationshipValidationResult;
    final int[] extraCallbackWithResult;
    final int onUnminimized;
    final String onMinimized;
    final int onMessageChannelReady;
    final int onActivityResized;
    final CharSequence extraCallback;
    final int ICustomTabsCallback;
    final CharSequence onActivityLayout;
    final ArrayList<String> ICustomTabsCallbackDefault;
    final ArrayList<String> onWarmupCompleted;
    final boolean asBinder;

    public getLocalCertificates(InstrHttpsURLConnection record) {
        int size = record.onUnminimized.size();
        // Each op is flattened into six ints.
        this.onNavigationEvent = new int[(size * 6)];
        // A record can be captured only when its extraCallbackWithResult flag is set. Otherwise
        // the constructor throws "Not on back stack".
        if (record.extraCallbackWithResult) {
            this.onPostMessage = new ArrayList<>(size);
            this.onRelationshipValidationResult = new int[size];
            this.extraCallbackWithResult = new int[size];
            int i = 0;
            int pos = 0;
            while (i < size) {
                getTokens.extraCallback op = record.onUnminimized.get(i);
                this.onNavigationEvent[pos] = op.extraCallbackWithResult;
                this.onPostMessage.add(op.ICustomTabsCallback != null ? op.ICustomTabsCallback.mWho : null);
                this.onNavigationEvent[pos + 1] = op.onMessageChannelReady ? 1 : 0;
                this.onNavigationEvent[pos + 2] = op.onActivityResized;
                this.onNavigationEvent[pos + 3] = op.onActivityLayout;
                this.onNavigationEvent[pos + 4] = op.onRelationshipValidationResult;
                int next = pos + 6;
                this.onNavigationEvent[pos + 5] = op.onMinimized;
                // Only ordinals are stored, so the restore in onActivityResized relies on
                // Lifecycle.State keeping the same constant order.
                this.onRelationshipValidationResult[i] = op.onPostMessage.ordinal();
                this.extraCallbackWithResult[i] = op.extraCallback.ordinal();
                i++;
                pos = next;
            }
            this.onUnminimized = record.readTypedObject;
            this.onMinimized = record.ICustomTabsCallbackStub;
            this.onMessageChannelReady = record.extraCallback;
            this.onActivityResized = record.onRelationshipValidationResult;
            this.extraCallback = record.onMessageChannelReady;
            this.ICustomTabsCallback = record.onNavigationEvent;
            this.onActivityLayout = record.onPostMessage;
            this.ICustomTabsCallbackDefault = record.onTransact;
            this.onWarmupCompleted = record.ICustomTabsCallbackStubProxy;
            this.asBinder = record.ICustomTabsCallback_Parcel;
            return;
        }
        throw new IllegalStateException("Not on back stack");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other misaligns every field after the change.
     */
    getLocalCertificates(Parcel parcel) {
        this.onNavigationEvent = parcel.createIntArray();
        this.onPostMessage = parcel.createStringArrayList();
        this.onRelationshipValidationResult = parcel.createIntArray();
        this.extraCallbackWithResult = parcel.createIntArray();
        this.onUnminimized = parcel.readInt();
        this.onMinimized = parcel.readString();
        this.onMessageChannelReady = parcel.readInt();
        this.onActivityResized = parcel.readInt();
        // CharSequence fields go through TextUtils, which also carries their styling spans across
        // the parcel.
        this.extraCallback = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.ICustomTabsCallback = parcel.readInt();
        this.onActivityLayout = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.ICustomTabsCallbackDefault = parcel.createStringArrayList();
        this.onWarmupCompleted = parcel.createStringArrayList();
        // The boolean travels as an int: 1 for true, 0 for false.
        this.asBinder = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(this.onNavigationEvent);
        parcel.writeStringList(this.onPostMessage);
        parcel.writeIntArray(this.onRelationshipValidationResult);
        parcel.writeIntArray(this.extraCallbackWithResult);
        parcel.writeInt(this.onUnminimized);
        parcel.writeString(this.onMinimized);
        parcel.writeInt(this.onMessageChannelReady);
        parcel.writeInt(this.onActivityResized);
        TextUtils.writeToParcel(this.extraCallback, parcel, 0);
        parcel.writeInt(this.ICustomTabsCallback);
        TextUtils.writeToParcel(this.onActivityLayout, parcel, 0);
        parcel.writeStringList(this.ICustomTabsCallbackDefault);
        parcel.writeStringList(this.onWarmupCompleted);
        parcel.writeInt(this.asBinder ? 1 : 0);
    }

    /**
     * Rebuilds a transaction record from this snapshot. It first walks the int array six slots at
     * a time, restoring and adding each op. Then it copies the scalar fields back. Finally it
     * resolves each op's target through the manager's store.
     */
    public final InstrHttpsURLConnection onActivityResized(FragmentManager fragmentManager) {
        InstrHttpsURLConnection record = new InstrHttpsURLConnection(fragmentManager);
        int i = 0;
        int pos = 0;
        int opIndex = 0;
        while (true) {
            int[] ops = this.onNavigationEvent;
            if (pos >= ops.length) {
                break;
            }
            getTokens.extraCallback op = new getTokens.extraCallback();
            int flagPos = pos + 1;
            op.extraCallbackWithResult = ops[pos];
            if (FragmentManager.extraCallback(2)) {
                StringBuilder sb = new StringBuilder("Instantiate ");
                sb.append(record);
                sb.append(" op #");
                sb.append(opIndex);
                sb.append(" base fragment #");
                sb.append(this.onNavigationEvent[flagPos]);
                Log.v("FragmentManager", sb.toString());
            }
            // A stored ordinal outside the range of Lifecycle.State throws
            // ArrayIndexOutOfBoundsException.
            op.onPostMessage = Lifecycle.State.values()[this.onRelationshipValidationResult[opIndex]];
            op.extraCallback = Lifecycle.State.values()[this.extraCallbackWithResult[opIndex]];
            op.onMessageChannelReady = this.onNavigationEvent[flagPos] != 0;
            op.onActivityResized = this.onNavigationEvent[pos + 2];
            op.onActivityLayout = this.onNavigationEvent[pos + 3];
            op.onRelationshipValidationResult = this.onNavigationEvent[pos + 4];
            int next = pos + 6;
            op.onMinimized = this.onNavigationEvent[pos + 5];
            // These four values are copied onto the record for each op, so after the loop the
            // record holds the values of the last op.
            record.onWarmupCompleted = op.onActivityResized;
            record.ICustomTabsCallbackDefault = op.onActivityLayout;
            record.getInterfaceDescriptor = op.onRelationshipValidationResult;
            record.asInterface = op.onMinimized;
            record.extraCallback(op);
            opIndex++;
            pos = next;
        }
        record.readTypedObject = this.onUnminimized;
        record.ICustomTabsCallbackStub = this.onMinimized;
        // Sets the same flag the capturing constructor requires, so the rebuilt record can be
        // captured again.
        record.extraCallbackWithResult = true;
        record.onRelationshipValidationResult = this.onActivityResized;
        record.onMessageChannelReady = this.extraCallback;
        record.onNavigationEvent = this.ICustomTabsCallback;
        record.onPostMessage = this.onActivityLayout;
        record.onTransact = this.ICustomTabsCallbackDefault;
        record.ICustomTabsCallbackStubProxy = this.onWarmupCompleted;
        record.ICustomTabsCallback_Parcel = this.asBinder;
        record.extraCallback = this.onMessageChannelReady;
        // Runs as a second pass because it indexes record.onUnminimized by i, which needs every op
        // to be added already. A null mWho leaves that op untouched. An mWho unknown to the
        // manager's store sets the target to null.
        while (i < this.onPostMessage.size()) {
            String who = this.onPostMessage.get(i);
            if (who != null) {
                getTokens.extraCallback op = record.onUnminimized.get(i);
                getCache cache = fragmentManager.onMinimized.extraCallback.get(who);
                op.ICustomTabsCallback = cache != null ? cache.onActivityResized() : null;
            }
            i++;
        }
        // Runs only after every op has had its target resolved.
        record.onActivityLayout(1);
        return record;
    }
}
