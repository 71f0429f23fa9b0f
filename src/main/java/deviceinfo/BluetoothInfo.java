/*
 * Collects the names of bonded Bluetooth devices and whether the adapter is enabled, turns them
 * into JSON, and can wipe them afterwards. The constructor reads the adapter once. toJson reads
 * the stored fields, and run passes the names to SensitiveChars.clear. The static counters are
 * shared by every instance and rewritten by both toJson and run.
 */
package deviceinfo;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BluetoothInfo implements Serializable, Runnable {
    // Counters updated along the control flow and checked before returning
    static int flowCounter;
    /**
     * Both counters are kept in the range 0 to 127 by the modulo 128 updates.
     */
    static int flowCheck = 1;
    private List<char[]> deviceNames;
    private boolean bluetoothEnabled;

    BluetoothInfo(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // If the manager or adapter is missing, deviceNames stays null and bluetoothEnabled stays
        // false.
        if (!(bluetoothManager == null || bluetoothManager.getAdapter() == null)) {
            List<char[]> deviceNames = new ArrayList<>();
            for (BluetoothDevice bluetoothDevice : bluetoothManager.getAdapter().getBondedDevices()) {
                deviceNames.add(SensitiveChars.fromString(bluetoothDevice.getName()));
            }
            this.deviceNames = deviceNames;
            this.bluetoothEnabled = bluetoothManager.getAdapter().isEnabled();
        }
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (deviceNames != null) {
                flowCheck = (flowCounter + 123) % 128;
                // A null or empty list leaves out the BondedDevices key, but IsBluetoothEnabled is
                // still written.
                if (!deviceNames.isEmpty()) {
                    json.putOpt("BondedDevices", new JSONArray(SensitiveChars.toStrings(deviceNames)));
                    flowCheck = (flowCounter + 47) % 128;
                }
            }
            json.putOpt("IsBluetoothEnabled", bluetoothEnabled);
            flowCounter = (flowCheck + 51) % 128;
        } catch (JSONException e) {
            // On a JSON error, the failure is reported under code 13101, and the object keeps
            // whatever keys were already put.
            ErrorReporter.getInstance().report("13101", e.getLocalizedMessage(), null);
        }
        int check = flowCounter + 79;
        flowCheck = check % 128;
        if (check % 2 == 0) {
            throw new ArithmeticException();
        }
        return json;
    }

    @Override
    public final void run() {
        flowCheck = (flowCounter + 69) % 128;
        // The names are handed to SensitiveChars.clear before the flag is reset.
        SensitiveChars.clear(deviceNames);
        bluetoothEnabled = false;
        flowCounter = (flowCheck + 65) % 128;
    }
}
