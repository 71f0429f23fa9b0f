/*
 * Carries a fragment manager's saved lists, array, index and tag through an Android Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new Parcelable.Creator<BackStackState>() {
        @Override
        public BackStackState createFromParcel(Parcel parcel) {
            return new BackStackState(parcel);
        }

        @Override
        public BackStackState[] newArray(int i) {
            return new BackStackState[i];
        }
    };
    /**
     * The no-argument constructor leaves added, children, backStack and active null, and Android's
     * Parcel writes and reads null lists and arrays back as null.
     */
    public ArrayList<String> added;
    public ArrayList<FragmentManager.onActivityLayout> children;
    public ArrayList<String> retained;
    public ArrayList<getServerCertificates> savedStates;
    public ArrayList<String> backStack;
    public getLocalCertificates[] active;
    public String tag;
    public int nextIndex;

    public BackStackState() {
        this.tag = null;
        this.retained = new ArrayList<>();
        this.savedStates = new ArrayList<>();
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them: added, backStack, active,
     * nextIndex, tag, retained, savedStates, children. Changing one side without the other
     * misreads every later field.
     */
    public BackStackState(Parcel parcel) {
        this.tag = null;
        this.retained = new ArrayList<>();
        this.savedStates = new ArrayList<>();
        this.added = parcel.createStringArrayList();
        this.backStack = parcel.createStringArrayList();
        this.active = (getLocalCertificates[]) parcel.createTypedArray(getLocalCertificates.CREATOR);
        this.nextIndex = parcel.readInt();
        this.tag = parcel.readString();
        // The read value replaces the empty list created above, so a list written as null comes
        // back null rather than empty.
        this.retained = parcel.createStringArrayList();
        this.savedStates = parcel.createTypedArrayList(getServerCertificates.CREATOR);
        this.children = parcel.createTypedArrayList(FragmentManager.onActivityLayout.CREATOR);
    }

    @Override
    public final int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.added);
        parcel.writeStringList(this.backStack);
        parcel.writeTypedArray(this.active, i);
        parcel.writeInt(this.nextIndex);
        parcel.writeString(this.tag);
        parcel.writeStringList(this.retained);
        parcel.writeTypedList(this.savedStates);
        parcel.writeTypedList(this.children);
    }
}
