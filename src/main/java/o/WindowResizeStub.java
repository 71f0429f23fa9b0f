/*
 * Receives binder transactions for the IMeasurementService interface descriptor. It maps each
 * supported code to a MeasurementServiceApi method that this abstract class leaves for a subclass
 * to define. Every case keeps the same order: read the arguments from data in a fixed sequence,
 * call ParcelHelper.ensureFullyRead, invoke the method, then write the no-exception marker and any
 * result into reply. Unlisted codes, including 3, 8, 22 and 23, are not handled and make
 * dispatchTransaction return false.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

// Unmarshals incoming binder transactions and dispatches them by transaction code.
public abstract class WindowResizeStub extends BinderStub implements MeasurementServiceApi {
    /**
     * The descriptor string given to BinderStub names the remote interface that the transaction
     * codes below belong to.
     */
    public WindowResizeStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Returns true after a recognised code is handled and false otherwise. The reads must match
     * the sender's write order exactly, because swapping two reads would interpret the parcel
     * bytes as the wrong values.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // readTyped builds the value with the given CREATOR; for code 1 the event comes
                // before the AppInfo.
                EventPayload event = ParcelHelper.readTyped(data, EventPayload.CREATOR);
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                // Runs after every read and before the service method, so whatever it checks is
                // settled before logEvent has any effect.
                ParcelHelper.ensureFullyRead(data);
                logEvent(event, appInfo);
                // Methods that return nothing put only this marker into the reply.
                reply.writeNoException();
                break;
            }
            case 2: {
                AttributePayload attribute = ParcelHelper.readTyped(data, AttributePayload.CREATOR);
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                setAttribute(attribute, appInfo);
                reply.writeNoException();
                break;
            }
            case 4: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                onAppStarted(appInfo);
                reply.writeNoException();
                break;
            }
            case 5: {
                EventPayload event = ParcelHelper.readTyped(data, EventPayload.CREATOR);
                // The two strings follow the event in this order, and readString can yield null if
                // the sender wrote null.
                String first = data.readString();
                String second = data.readString();
                ParcelHelper.ensureFullyRead(data);
                logEventFrom(event, first, second);
                reply.writeNoException();
                break;
            }
            case 6: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                resetAppData(appInfo);
                reply.writeNoException();
                break;
            }
            case 7: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                // For code 7 the flag follows the AppInfo. Code 14 instead reads its flag before
                // the AppInfo, because each code has its own fixed layout.
                boolean flag = ParcelHelper.readBool(data);
                ParcelHelper.ensureFullyRead(data);
                List attributes = getAllAttributes(appInfo, flag);
                reply.writeNoException();
                // The list is written after the no-exception marker, so the caller must read the
                // marker first and then the list.
                reply.writeTypedList(attributes);
                break;
            }
            case 9: {
                EventPayload event = ParcelHelper.readTyped(data, EventPayload.CREATOR);
                String value = data.readString();
                ParcelHelper.ensureFullyRead(data);
                byte[] encoded = encodeEvent(event, value);
                reply.writeNoException();
                // writeByteArray records the length ahead of the bytes, which lets a null array be
                // sent as well.
                reply.writeByteArray(encoded);
                break;
            }
            case 10: {
                // Code 10 carries no parcelable: a long is read first, then three strings in the
                // order setScreen takes them.
                long number = data.readLong();
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelHelper.ensureFullyRead(data);
                setScreen(number, first, second, third);
                reply.writeNoException();
                break;
            }
            case 11: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                String instanceId = getInstanceId(appInfo);
                reply.writeNoException();
                // The instance id goes back as a single string, which may be null.
                reply.writeString(instanceId);
                break;
            }
            case 12: {
                EntryPayload entry = ParcelHelper.readTyped(data, EntryPayload.CREATOR);
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                setEntry(entry, appInfo);
                reply.writeNoException();
                break;
            }
            case 13: {
                EntryPayload entry = ParcelHelper.readTyped(data, EntryPayload.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                putEntry(entry);
                reply.writeNoException();
                break;
            }
            case 14: {
                String first = data.readString();
                String second = data.readString();
                boolean flag = ParcelHelper.readBool(data);
                // For code 14 the AppInfo comes last, after both strings and the flag.
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                List attributes = getAttributes(first, second, flag, appInfo);
                reply.writeNoException();
                reply.writeTypedList(attributes);
                break;
            }
            case 15: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                boolean flag = ParcelHelper.readBool(data);
                ParcelHelper.ensureFullyRead(data);
                // For code 15 the three strings and the flag are the only arguments, and no
                // AppInfo is read.
                List attributes = getAttributesFor(first, second, third, flag);
                reply.writeNoException();
                reply.writeTypedList(attributes);
                break;
            }
            case 16: {
                String first = data.readString();
                String second = data.readString();
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                // For code 16 the two strings precede the AppInfo, and the matching entries are
                // returned as a typed list.
                List entries = getEntries(first, second, appInfo);
                reply.writeNoException();
                reply.writeTypedList(entries);
                break;
            }
            case 17: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelHelper.ensureFullyRead(data);
                List entries = getEntriesFor(first, second, third);
                reply.writeNoException();
                reply.writeTypedList(entries);
                break;
            }
            case 18: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                refreshApp(appInfo);
                reply.writeNoException();
                break;
            }
            case 19: {
                // The Bundle uses the platform Bundle.CREATOR and comes before the AppInfo, as in
                // code 28. Code 24 reads the same two types in the opposite order.
                Bundle bundle = ParcelHelper.readTyped(data, Bundle.CREATOR);
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                sendBundleToBarcode(bundle, appInfo);
                reply.writeNoException();
                break;
            }
            case 20: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                syncApp(appInfo);
                reply.writeNoException();
                break;
            }
            case 21: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                ResultPayload result = queryResult(appInfo);
                reply.writeNoException();
                // A single ResultPayload goes through ParcelHelper.writeTyped, while the list
                // results in other cases use reply.writeTypedList directly.
                ParcelHelper.writeTyped(reply, result);
                break;
            }
            case 24: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                // Code 24 reads the AppInfo first and the Bundle second, so a sender following the
                // code 19 layout would be decoded wrongly here.
                Bundle bundle = ParcelHelper.readTyped(data, Bundle.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                List barcodes = queryBarcodesWithBundle(appInfo, bundle);
                reply.writeNoException();
                reply.writeTypedList(barcodes);
                break;
            }
            case 25: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                suspendApp(appInfo);
                reply.writeNoException();
                break;
            }
            case 26: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                prepareApp(appInfo);
                reply.writeNoException();
                break;
            }
            case 27: {
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                flushApp(appInfo);
                reply.writeNoException();
                break;
            }
            case 28: {
                Bundle bundle = ParcelHelper.readTyped(data, Bundle.CREATOR);
                AppInfo appInfo = ParcelHelper.readTyped(data, AppInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                // Same argument layout as code 19, but the pair is dispatched to
                // sendBundleToPlaceholder instead.
                sendBundleToPlaceholder(bundle, appInfo);
                reply.writeNoException();
                break;
            }
            // These codes return false before anything is read from data or written to reply.
            default:
                return false;
        }
        // Reached only through a break at the end of a handled case.
        return true;
    }
}
