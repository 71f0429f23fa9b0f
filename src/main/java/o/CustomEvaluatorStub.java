/*
 * Decodes incoming binder transactions and routes them to handleEvent or evaluate, then writes a
 * no-exception marker and any result to the reply parcel.
 */
package o;

import android.os.Parcel;

import java.util.HashMap;

public abstract class CustomEvaluatorStub extends BinderStub implements CustomEvaluatorProxy {
    public CustomEvaluatorStub() {
        super("com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 reads a name and an argument map and replies with no value; code 2 reads the same
        // input and replies with the evaluated string; any other code returns false.
        if (i == 1) {
            String readString = parcel.readString();
            HashMap arguments = ParcelCodec.readHashMap(parcel);
            ParcelCodec.finishReading(parcel);
            handleEvent(readString, arguments);
            parcel2.writeNoException();
            return true;
        } else if (i != 2) {
            return false;
        } else {
            String readString = parcel.readString();
            HashMap arguments = ParcelCodec.readHashMap(parcel);
            ParcelCodec.finishReading(parcel);
            String evaluated = evaluate(readString, arguments);
            parcel2.writeNoException();
            parcel2.writeString(evaluated);
            return true;
        }
    }
}
