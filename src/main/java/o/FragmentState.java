/*
 * Snapshots a fragment's identity and flags so they can travel in an Android Parcel and be rebuilt
 * later. One constructor copies the values from a live onResponse fragment, and the other reads
 * them back from a Parcel. writeToParcel writes the fields in exactly the order the Parcel
 * constructor reads them, with each boolean stored as an int of 1 or 0. toString prints a short
 * debug line that lists only the flags that are set.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentState implements Parcelable {
    /**
     * Lets the Parcel framework rebuild instances. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<FragmentState> CREATOR = new Parcelable.Creator<FragmentState>() {
        @Override
        public final FragmentState createFromParcel(Parcel parcel) {
            return new FragmentState(parcel);
        }
        
        @Override
        public final FragmentState[] newArray(int i) {
            return new FragmentState[i];
        }
    };
    final int containerId;
    final boolean detached;
    final int fragmentId;
    final boolean fromLayout;
    final boolean hidden;
    final boolean inDynamicContainer;
    /**
     * Holds the ordinal of the fragment's mMaxState, so reordering that enum's constants changes
     * what a saved value means.
     */
    final int maxState;
    final String className;
    final boolean removing;
    final boolean retainInstance;
    public final String who;
    final int targetRequestCode;
    final String tag;
    final String targetWho;
    final boolean userVisibleHint;
    
    /**
     * className comes from the runtime class, so a subclass of onResponse is recorded under its
     * own name.
     */
    FragmentState(onResponse fragment) {
        this.className = fragment.getClass().getName();
        this.who = fragment.mWho;
        this.fromLayout = fragment.mFromLayout;
        this.inDynamicContainer = fragment.mInDynamicContainer;
        this.fragmentId = fragment.mFragmentId;
        this.containerId = fragment.mContainerId;
        this.tag = fragment.mTag;
        this.retainInstance = fragment.mRetainInstance;
        this.removing = fragment.mRemoving;
        this.detached = fragment.mDetached;
        this.hidden = fragment.mHidden;
        this.maxState = fragment.mMaxState.ordinal();
        this.targetWho = fragment.mTargetWho;
        this.targetRequestCode = fragment.mTargetRequestCode;
        this.userVisibleHint = fragment.mUserVisibleHint;
    }
    
    /**
     * Reads must match writeToParcel field by field and in the same order. One mismatch shifts
     * every later value.
     */
    FragmentState(Parcel parcel) {
        this.className = parcel.readString();
        this.who = parcel.readString();
        // This local is reused, and at the end it holds userVisibleHint, not the fromLayout field.
        boolean fromLayout = true;
        this.fromLayout = (parcel.readInt() != 0);
        this.inDynamicContainer = (parcel.readInt() != 0);
        this.fragmentId = parcel.readInt();
        this.containerId = parcel.readInt();
        this.tag = parcel.readString();
        this.retainInstance = (parcel.readInt() != 0);
        this.removing = (parcel.readInt() != 0);
        this.detached = (parcel.readInt() != 0);
        this.hidden = (parcel.readInt() != 0);
        this.maxState = parcel.readInt();
        this.targetWho = parcel.readString();
        this.targetRequestCode = parcel.readInt();
        // Any nonzero int reads as true, which matches the 1 written for true.
        if (parcel.readInt() == 0) {
            fromLayout = false;
        }
        this.userVisibleHint = fromLayout;
    }
    
    @Override
    public final int describeContents() {
        // Nothing written needs special marshalling such as file descriptors, so no content flags
        // are reported.
        return 0;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(128);
        sb.append("FragmentState{");
        sb.append(this.className);
        sb.append(" (");
        sb.append(this.who);
        sb.append(")}:");
        if (this.fromLayout) {
            sb.append(" fromLayout");
        }
        if (this.inDynamicContainer) {
            sb.append(" dynamicContainer");
        }
        // A containerId of 0 is omitted. Other ids print in hex, so 255 shows as id=0xff.
        if (this.containerId != 0) {
            sb.append(" id=0x");
            sb.append(Integer.toHexString(this.containerId));
        }
        final String tag = this.tag;
        // Both a null tag and an empty tag are left out.
        if (tag != null && !tag.isEmpty()) {
            sb.append(" tag=");
            sb.append(this.tag);
        }
        if (this.retainInstance) {
            sb.append(" retainInstance");
        }
        if (this.removing) {
            sb.append(" removing");
        }
        if (this.detached) {
            sb.append(" detached");
        }
        if (this.hidden) {
            sb.append(" hidden");
        }
        // targetRequestCode is printed only when a non-null targetWho is present.
        if (this.targetWho != null) {
            sb.append(" targetWho=");
            sb.append(this.targetWho);
            sb.append(" targetRequestCode=");
            sb.append(this.targetRequestCode);
        }
        if (this.userVisibleHint) {
            sb.append(" userVisibleHint");
        }
        return sb.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // This order is the wire format the Parcel constructor reads. A new field must go in the
        // same position in both places.
        parcel.writeString(this.className);
        parcel.writeString(this.who);
        parcel.writeInt((int)(this.fromLayout ? 1 : 0));
        parcel.writeInt((int)(this.inDynamicContainer ? 1 : 0));
        parcel.writeInt(this.fragmentId);
        parcel.writeInt(this.containerId);
        parcel.writeString(this.tag);
        parcel.writeInt((int)(this.retainInstance ? 1 : 0));
        parcel.writeInt((int)(this.removing ? 1 : 0));
        parcel.writeInt((int)(this.detached ? 1 : 0));
        parcel.writeInt((int)(this.hidden ? 1 : 0));
        parcel.writeInt(this.maxState);
        parcel.writeString(this.targetWho);
        parcel.writeInt(this.targetRequestCode);
        parcel.writeInt((int)(this.userVisibleHint ? 1 : 0));
    }
}
