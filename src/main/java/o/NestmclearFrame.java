/*
 * Turns Android location fixes into setClass_Bytes wrappers and hands each to the listener given
 * at construction. On construction it reads the last known gps and network fixes, counts a missing
 * fix as time 0, and delivers the gps fix when it is strictly newer, otherwise the network fix if
 * there is one. Later fixes arrive through onLocationChanged and go to the same listener. The
 * static checkSeed and checkCounter are shared by every instance and callback, and are rewritten
 * with bit arithmetic whose parity picks between branches.
 */
package o;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

final class NestmclearFrame implements LocationListener {
    /**
     * Every write reduces it with % 128; being static, all instances and callbacks move the same
     * value.
     */
    private static int checkCounter = 0;
    private static int checkSeed = 1;
    private final NestmclearCause listener;
    private final LocationManager locationManager;

    /**
     * The context must provide the "location" service; on Android, getLastKnownLocation throws
     * SecurityException without location permission.
     */
    public NestmclearFrame(NestmmergeJavaFrame listener, Context context) {
        this.listener = listener;
        locationManager = (LocationManager) context.getSystemService("location");
        int seed = checkSeed;
        int doubled = (seed ^ 0x37 | seed & 0x37) << 1;
        int negated = -(seed & ~0x37 | ~seed & 0x37);
        // The bit steps add the constant, so step is seed + 55; with seed 1 it is 56, an even
        // value that takes the else branch.
        int step = (doubled & negated) + (negated | doubled);
        checkCounter = step % 128;
        Location gpsLocation;
        Location networkLocation;
        long gpsTime;
        readGps: {
            // Both branches make the same two reads, so the parity of step does not change which
            // fixes are fetched.
            if (step % 2 != 0) {
                gpsLocation = locationManager.getLastKnownLocation("gps");
                networkLocation = locationManager.getLastKnownLocation("network");
                if (gpsLocation == null) {
                    gpsTime = 0L;
                    // Leaving the block early skips the counter updates and keeps gpsTime at 0
                    // when there is no gps fix.
                    break readGps;
                }
            } else {
                gpsLocation = locationManager.getLastKnownLocation("gps");
                networkLocation = locationManager.getLastKnownLocation("network");
                if (gpsLocation == null) {
                    gpsTime = 0L;
                    break readGps;
                }
            }
            int current = checkSeed;
            int mixed = current & ~3 | ~current & 3;
            int carry = (current & 3) << 1;
            // The mixed and carry terms add up to current + 3.
            checkCounter = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
            gpsTime = gpsLocation.getTime();
            int latest = checkSeed;
            int common = latest & 0x49;
            // Same addition pattern, giving current + 73.
            checkCounter = (((latest | 0x49) & ~common) + (common << 1)) % 128;
        }
        long networkTime;
        if (networkLocation != null) {
            int current = checkSeed;
            int common = current & 0x5f;
            int differing = (current | 0x5f) & ~common;
            int carry = common << 1;
            // differing plus carry equals current + 95; with seed 1 the sum is 96, even, so the
            // time is read normally.
            int sum = ((differing | carry) << 1) - (differing ^ carry);
            checkCounter = sum % 128;
            if (sum % 2 != 0) {
                networkLocation.getTime();
                throw null;
            }
            networkTime = networkLocation.getTime();
        } else {
            // A missing network fix counts as time 0, so any gps fix with a positive time wins the
            // comparison below.
            networkTime = 0L;
        }
        // Prefer the GPS fix when it is newer than the network fix
        if (0L < gpsTime - networkTime) {
            int current = checkSeed;
            int common = current & 0x69;
            int combined = current ^ 0x69 | common;
            checkCounter = ((common ^ combined) + ((common & combined) << 1)) % 128;
            if (gpsLocation != null) {
                int sum = ((current | 0x55) << 1) - (current ^ 0x55);
                checkCounter = sum % 128;
                if (sum % 2 != 0) {
                    deliverLocation(gpsLocation);
                    throw null;
                }
                deliverLocation(gpsLocation);
                int counter = checkCounter;
                int shared = counter & 0x51;
                int next = shared + (counter ^ 0x51 | shared);
                checkSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // Returning here keeps the network fix from also being delivered.
                return;
            }
        }
        // Reached when gps is not newer or absent; with no network fix either, nothing is
        // delivered.
        if (networkLocation != null) {
            int counter = checkCounter;
            int differing = counter ^ 0x2f;
            int carry = (counter & 0x2f) << 1;
            checkSeed = ((differing & carry) + (carry | differing)) % 128;
            deliverLocation(networkLocation);
            int current = checkSeed;
            // Worked out, the sum is current + 95.
            int sum = (current & ~0x5f | ~current & 0x5f) - ~((current & 0x5f) << 1) - 1;
            checkCounter = sum % 128;
            int parity = sum % 2;
        }
        int current = checkSeed;
        // The and and or terms add up to current + 11.
        int sum = (current & 0xb) - ~(current | 0xb) - 1;
        checkCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    /**
     * Wraps the fix and hands it to the listener, the same path onLocationChanged takes, then
     * moves checkCounter to seed + 83.
     */
    private void deliverLocation(Location location) {
        setClass_Bytes setclass_bytes = new setClass_Bytes(location);
        this.listener.ICustomTabsCallback(setclass_bytes);
        checkCounter = (checkSeed + 83) % 128;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        setClass_Bytes setclass_bytes = new setClass_Bytes(location);
        this.listener.ICustomTabsCallback(setclass_bytes);
        // The and plus the or of seed and 47 equals seed + 47.
        checkCounter = ((checkSeed & 47) + (checkSeed | 47)) % 128;
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        int seed = checkSeed;
        // The expression reduces to seed + 41; seed 1 gives 42 and returns, while seed 2 gives 43,
        // odd, and throws ArithmeticException.
        int sum = ((seed ^ 41) - (~(-(-((seed & 41) << 1))))) - 1;
        checkCounter = sum % 128;
        if (sum % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
        // Enabling or disabling a provider only moves the shared counters and forwards nothing to
        // the listener.
        checkSeed = (checkCounter + 71) % 128;
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
        checkCounter = (checkSeed + 75) % 128;
    }
}
