/*
 * Captures, once at construction, whether the app holds the phone-state, Bluetooth,
 * coarse-location, fine-location and Wi-Fi-state permissions. Each is read through
 * ContextCompat.checkSelfPermission and kept in an instance flag that starts false; the Bluetooth
 * result goes through storeBluetooth. Between checks, the constructor rewrites the static counter
 * and state fields from each other. Several steps throw when a derived value has a given parity,
 * so construction can fail after some flags are already set. isCoarseLocationGranted does the same
 * kind of update and check before it returns its flag.
 */
package o;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

// The counter/state arithmetic only scrambles the two static fields; its parity checks act as traps.
public final class PermissionSnapshot {
    /**
     * Both fields are shared by every instance. Each update adds a positive constant to a value in
     * 0..127 and takes % 128, so both stay in 0..127.
     */
    static int counter = 1;
    static int state;
    boolean bluetoothGranted;
    private boolean coarseLocationGranted;
    boolean fineLocationGranted;
    boolean readPhoneStateGranted;
    boolean wifiStateGranted;

    public PermissionSnapshot(Context context) {
        boolean wifiGranted = false;
        this.readPhoneStateGranted = false;
        this.bluetoothGranted = false;
        this.coarseLocationGranted = false;
        this.fineLocationGranted = false;
        this.wifiStateGranted = false;
        int count = counter;
        // (x ^ k) + ((x & k) << 1) equals x + k, so this sets state to (counter + 55) % 128; with
        // counter 1, state becomes 56.
        state = ((count ^ 0x37) + ((count & 0x37) << 1)) % 128;
        boolean phoneGranted;
        // A result other than PERMISSION_GRANTED leaves the flag false.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            int count1 = counter;
            int i = count1 & 0x5f;
            int i1 = ~i & (count1 | 0x5f);
            int i2 = i << 1;
            // Both expressions reduce to sums: this line gives (counter + 95) % 128, and the next
            // assignment replaces it with (counter + 13) % 128.
            state = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            int i3 = count1 & 0xd;
            int i4 = count1 ^ 0xd | i3;
            state = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            phoneGranted = true;
        } else {
            int count1 = counter;
            // This reduces to counter + 65, so state becomes (counter + 65) % 128.
            int i = ((count1 | 0x42) << 1) - (count1 ^ 0x42) - 1;
            state = i % 128;
            int i1 = i % 2;
            phoneGranted = false;
        }
        int current = state;
        int i = (current ^ 0x7d | current & 0x7d) << 1;
        int i1 = -(current & ~0x7d | ~current & 0x7d);
        // i + i1 reduces to state + 125. With counter 1 and the permission granted, state is 14
        // and i2 is 139, so counter becomes 11. Since 139 is odd, no NullPointerException is
        // thrown.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        counter = i2 % 128;
        this.readPhoneStateGranted = phoneGranted;
        if (i2 % 2 == 0) {
            throw null;
        }
        // Android 12 (API 31) and above check BLUETOOTH_CONNECT; older versions check BLUETOOTH.
        if (Build.VERSION.SDK_INT >= 31) {
            int count1 = counter;
            int i3 = count1 & 0x3f;
            int i4 = count1 | 0x3f;
            state = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            boolean connectGranted;
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                int current1 = state;
                int i5 = (current1 & 0x31) + (current1 | 0x31);
                counter = i5 % 128;
                // Even with the permission granted, the stored flag follows the parity of state +
                // 49, so it is true only when state is even. For example, state 74 gives 123,
                // which is odd, so the flag is true.
                connectGranted = i5 % 2 != 0;
                int i6 = current1 & 0x1f;
                int i7 = current1 ^ 0x1f | i6;
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                counter = i8 % 128;
                if (i8 % 2 == 0) {
                    int i9 = 4 / 4;
                }
            } else {
                int current1 = state;
                int i5 = current1 & 0x67;
                int i6 = current1 ^ 0x67 | i5;
                counter = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                connectGranted = false;
            }
            storeBluetooth(connectGranted);
            // This replaces the counter value that storeBluetooth just wrote with (state + 21) %
            // 128.
            counter = (state + 21) % 128;
        } else {
            boolean legacyGranted;
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED) {
                int current1 = state;
                int i3 = (current1 ^ 0x45 | current1 & 0x45) << 1;
                int i4 = -(current1 & ~0x45 | ~current1 & 0x45);
                int i5 = ((i3 & i4) + (i4 | i3)) % 128;
                counter = i5;
                state = ((i5 ^ 0x3d) + ((i5 & 0x3d) << 1)) % 128;
                legacyGranted = true;
            } else {
                int current1 = state;
                counter = (((current1 | 0x17) << 1) - (current1 ^ 0x17)) % 128;
                legacyGranted = false;
            }
            storeBluetooth(legacyGranted);
            int current1 = state;
            int i3 = current1 & 0x33;
            counter = (i3 + (current1 ^ 0x33 | i3)) % 128;
        }
        boolean coarseGranted;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            int current1 = state;
            int i3 = current1 & 0x6f;
            int i4 = (current1 ^ 0x6f | i3) << 1;
            int i5 = -((current1 | 0x6f) & ~i3);
            int i6 = ((i4 & i5) + (i5 | i4)) % 128;
            counter = i6;
            int i7 = (i6 ^ 0x37 | i6 & 0x37) << 1;
            int i8 = -(i6 & ~0x37 | ~i6 & 0x37);
            state = ((i7 & i8) + (i7 | i8)) % 128;
            coarseGranted = true;
        } else {
            int count1 = counter;
            int i3 = count1 & 0x13;
            state = (i3 - ~(count1 ^ 0x13 | i3) - 1) % 128;
            coarseGranted = false;
        }
        int current1 = state;
        counter = ((current1 ^ 2) + ((current1 & 2) << 1) - 1) % 128;
        this.coarseLocationGranted = coarseGranted;
        // This reduces to state + 125, so ArithmeticException is thrown whenever state is odd
        // here. The coarse flag has already been stored by then.
        int i3 = ((current1 ^ 0x7d | current1 & 0x7d) << 1)
                - (current1 & ~0x7d | ~current1 & 0x7d);
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw new ArithmeticException();
        }
        boolean fineGranted;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            int current2 = state;
            counter = (((current2 ^ 0x49 | current2 & 0x49) << 1)
                    - ~-(current2 & ~0x49 | ~current2 & 0x49) - 1) % 128;
            int i4 = current2 ^ 0x4d;
            int i5 = (current2 & 0x4d) << 1;
            counter = ((i4 & i5) + (i5 | i4)) % 128;
            fineGranted = true;
        } else {
            int count1 = counter;
            int i4 = (count1 ^ 0x50) + ((count1 & 0x50) << 1);
            state = (~i4 + (i4 << 1)) % 128;
            fineGranted = false;
        }
        int count1 = counter;
        int i4 = count1 & 0x47;
        int i5 = (count1 | 0x47) & ~i4;
        int i6 = i4 << 1;
        // i5 + i6 equals counter + 71, so the constructor throws ArithmeticException when counter
        // is even at this point.
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        state = i7 % 128;
        this.fineLocationGranted = fineGranted;
        if (i7 % 2 != 0) {
            throw new ArithmeticException();
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
            int current2 = state;
            int i8 = (current2 ^ 0x59 | current2 & 0x59) << 1;
            int i9 = -(current2 & ~0x59 | ~current2 & 0x59);
            int i10 = (i8 & i9) + (i8 | i9);
            counter = i10 % 128;
            // With the permission granted, the Wi-Fi flag is set only when state + 89 is odd, that
            // is, when state is even. For example, state 10 gives 99 and sets it.
            if (i10 % 2 != 0) {
                wifiGranted = true;
            }
            int i11 = current2 & 1;
            int i12 = current2 ^ 1 | i11;
            counter = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
        } else {
            int i8 = state + 70;
            counter = (~i8 + (i8 << 1)) % 128;
        }
        int current2 = state;
        int i8 = current2 & 0x37;
        int i9 = current2 ^ 0x37 | i8;
        int i10 = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
        counter = i10;
        this.wifiStateGranted = wifiGranted;
        int i11 = i10 & ~0x41 | ~i10 & 0x41;
        int i12 = (i10 & 0x41) << 1;
        // state becomes (counter + 65) % 128. The final check then throws when state + 21 is even,
        // that is, when this state is odd.
        int i13 = ((i11 & i12) + (i11 | i12)) % 128;
        state = i13;
        int i14 = i13 & 0x15;
        int i15 = i13 | 0x15;
        int i16 = ((i14 | i15) << 1) - (i14 ^ i15);
        counter = i16 % 128;
        if (i16 % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    private void storeBluetooth(boolean granted) {
        int current = state;
        // -2 - ~x equals x - 1, so counter becomes (state + 111) % 128. After the flag is stored,
        // it becomes (state + 75) % 128.
        counter = (-2 - ~((current ^ 0x70) + ((current & 0x70) << 1))) % 128;
        this.bluetoothGranted = granted;
        counter = (current + 75) % 128;
    }

    public final boolean isCoarseLocationGranted() {
        int current = state;
        int i = current & 0xd;
        int i1 = current ^ 0xd | i;
        int i2 = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        counter = i2;
        boolean z = this.coarseLocationGranted;
        // counter is (state + 13) % 128, and i4 reduces to counter + 63. A NullPointerException is
        // thrown when i4 is odd, that is, when state was odd on entry. With state 14, counter
        // becomes 27 and i4 is 90, so the flag is returned.
        int i3 = ((i2 | 0x40) << 1) - (i2 ^ 0x40);
        int i4 = ~i3 + (i3 << 1);
        state = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return z;
    }
}
