/*
 * Carries a name, four booleans and an Android Context through a Parcel. The constructor unwraps
 * the Context from a binder built by ObjectWrapper, and writeToParcel wraps it back into a binder.
 * So the Context is written as a binder reference rather than as field data. The six fields go out
 * under ids 1 to 6 inside one object header.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ContextParcelable extends BaseParcelable {
    public static final Parcelable.Creator<ContextParcelable> CREATOR = new ParcelCreator();
    private final String name;
    private final boolean flagA;
    private final boolean flagB;
    private final Context context;
    private final boolean flagC;
    private final boolean flagD;

    ContextParcelable(String name, boolean flagA, boolean flagB, IBinder iBinder, boolean flagC, boolean flagD) {
        this.name = name;
        this.flagA = flagA;
        this.flagB = flagB;
        // The cast to Context fails if the binder wraps an object of any other type.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(iBinder));
        this.flagC = flagC;
        this.flagD = flagD;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.name;
        // The position returned here is handed to finishObjectHeader at the end, so every field
        // write must sit between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.writeBoolean(parcel, 2, this.flagA);
        ParcelWriter.writeBoolean(parcel, 3, this.flagB);
        // Field 4 re-wraps the same Context that the constructor unwrapped, so a round trip keeps
        // the reference rather than copying state.
        ParcelWriter.writeStrongBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(this.context), false);
        ParcelWriter.writeBoolean(parcel, 5, this.flagC);
        ParcelWriter.writeBoolean(parcel, 6, this.flagD);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
