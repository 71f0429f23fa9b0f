/*
 * Supplies a random UUID as an install ID and keeps it in PreferenceStore under "SDKAppID", next
 * to the app's last update time under "LastUpdatedTime". The ID is worked out once, during
 * construction, and cached. After that, getInstallId only returns the cached value. The static
 * checkCounter and checkSeed are recalculated along the way; both are shared across all instances.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

public final class InstallIdProvider {
    private static int checkCounter;
    private static int checkSeed = 1;
    private final IdStorage storage = null;
    private final Context appContext = AppContextHolder.getContext();
    /**
     * This initializer relies on appContext being declared, and so initialized, above it. The
     * method also assigns installId itself, and this initializer then overwrites that value with
     * the method's return value.
     */
    private String installId = generateInstallId(this.appContext);

    /**
     * Returns the cached ID. The counter updates in this method do not change the value returned.
     */
    public final String getInstallId() {
        int seed = InstallIdProvider.checkSeed;
        int i = seed & 0x2b;
        int i1 = seed ^ 0x2b | i;
        checkCounter = (((i | i1) << 1) - (i ^ i1)) % 128;
        String id = this.installId;
        checkCounter = (seed + 75) % 128;
        return id;
    }

    // Reuses the stored ID while the app's last update time is unchanged, otherwise stores a new one.
    private String generateInstallId(Context context) {
        int counter = InstallIdProvider.checkCounter;
        int i = counter & 0x1f;
        int i1 = counter ^ 0x1f | i;
        InstallIdProvider.checkSeed = (((i | i1) << 1) - (i1 ^ i)) % 128;
        PreferenceStore store = PreferenceStore.getInstance(context);
        // Loads the previously stored ID, if any, into the field before the update times are
        // compared.
        this.installId = store.getString("SDKAppID", null);
        long storedUpdateTime = store.getLong("LastUpdatedTime");
        // The update time stays 0 when the package lookup fails, and that 0 is what gets stored
        // with a new ID.
        long lastUpdateTime = 0L;
        lookup: {
            try {
                PackageManager packageManager = context.getPackageManager();
                int seed = InstallIdProvider.checkSeed;
                InstallIdProvider.checkCounter = (((seed | 0x78) << 1) - (seed ^ 0x78) - 1) % 128;
                String packageName = appContext.getPackageName();
                int seed1 = InstallIdProvider.checkSeed;
                InstallIdProvider.checkCounter = (((seed1 | 0x23) << 1) - (seed1 ^ 0x23)) % 128;
                lastUpdateTime = packageManager.getPackageInfo(packageName, 0).lastUpdateTime;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is not an error here; control jumps past the lookup block with
                // lastUpdateTime still 0.
                break lookup;
            }
            int seed = InstallIdProvider.checkSeed;
            int i2 = seed & 0xb;
            int i3 = (seed ^ 0xb | i2) << 1;
            int i4 = -((seed | 0xb) & ~i2);
            InstallIdProvider.checkCounter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        }
        String current = this.installId;
        if (current != null) {
            int seed = InstallIdProvider.checkSeed;
            int i2 = (seed ^ 0x18) + ((seed & 0x18) << 1);
            InstallIdProvider.checkCounter = (~i2 + (i2 << 1)) % 128;
            // A stored time of 0 never allows reuse. Worked case: while the package lookup keeps
            // failing, each new ID is stored with time 0, so every later construction creates and
            // stores another UUID.
            if (storedUpdateTime != 0L) {
                int i3 = seed & 0x2d;
                int i4 = (seed ^ 0x2d | i3) << 1;
                int i5 = -(~i3 & (seed | 0x2d));
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                InstallIdProvider.checkCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    throw new ArithmeticException();
                }
                if (storedUpdateTime == lastUpdateTime) {
                    int i7 = seed ^ 0xd;
                    int i8 = (seed & 0xd) << 1;
                    InstallIdProvider.checkCounter = ((i7 & i8) + (i7 | i8)) % 128;
                    return current;
                }
            }
        }
        // Reached when there is no stored ID, the stored time is 0, or the update time has
        // changed. The new ID and the current update time are saved together.
        String s = UUID.randomUUID().toString();
        store.putString("SDKAppID", s);
        store.putLong("LastUpdatedTime", lastUpdateTime);
        int seed = InstallIdProvider.checkSeed;
        int i2 = seed & 0x29;
        int i3 = (seed ^ 0x29 | i2) << 1;
        int i4 = -((seed | 0x29) & ~i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        InstallIdProvider.checkCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw new ArithmeticException();
        }
        return s;
    }
}
