/*
 * Computes the app's profile installation status and caches it. It checks the reference and
 * current primary.prof files under the system profile directories, the package's last update time,
 * and a record file in the app's files directory. From these it derives a status and rewrites the
 * record when that differs from what was read. Every outcome, early errors included, goes into
 * cachedState and stateRecorder under one lock. A call with fromFile set bypasses the cache and
 * recomputes.
 */
package core;

import androidx.concurrent.futures.ResolvableFuture;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ProfileStateHelper {
    /**
     * Serializes the computation and any rewrite of the record file.
     */
    private static final Object LOCK = new Object();
    /**
     * ResolvableFuture accepts only its first set. Listeners therefore see the first computed
     * state, and later recomputations change cachedState but not the future's value.
     */
    private static final ResolvableFuture<ProfileState> stateRecorder = ResolvableFuture.create();

    private static ProfileState cachedState = null;

    /**
     * The constructor order is (status, hasReferenceProfile, hasCurrentProfile), even though the
     * parameter letters differ.
     */
    public static class ProfileState {
        private final boolean hasReferenceProfile;
        final int status;
        private final boolean hasCurrentProfile;

        ProfileState(int s, boolean d, boolean b) {
            status = s;
            hasCurrentProfile = b;
            hasReferenceProfile = d;
        }
    }

    /**
     * Mirrors the record file layout: int version, int status, long lastUpdateTime, long
     * profileSize, 24 bytes in total.
     */
    static class ProfileFileRecord {
        final int version;
        final int status;
        final long lastUpdateTime;
        final long profileSize;

        ProfileFileRecord(int v, int s, long lut, long fs) {
            version = v;
            status = s;
            lastUpdateTime = lut;
            profileSize = fs;
        }

        /**
         * All four fields must match. A mismatch with the expected record triggers a rewrite.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || !(o instanceof ProfileFileRecord)) return false;
            ProfileFileRecord that = (ProfileFileRecord) o;
            return status == that.status && lastUpdateTime == that.lastUpdateTime && version == that.version && profileSize == that.profileSize;
        }

        @Override
        public int hashCode() {
            return Objects.hash(status, lastUpdateTime, version, profileSize);
        }

        static ProfileFileRecord read(File profileFile) throws IOException {
            try (DataInputStream inputStream = new DataInputStream(new FileInputStream(profileFile))) {
                // The read order matches the write order below. A file shorter than 24 bytes
                // throws EOFException, which is an IOException.
                return new ProfileFileRecord(inputStream.readInt(), inputStream.readInt(), inputStream.readLong(), inputStream.readLong());
            }
        }
    }

    static ProfileState getProfileState(Context context, boolean fromFile) {
        // Fast path without the lock for non-forced calls once a state exists.
        if (!fromFile && cachedState != null) {
            return cachedState;
        }
        synchronized (LOCK) {
            // Checks again under the lock, because another thread may have filled the cache while
            // this one waited.
            if (!fromFile && cachedState != null) {
                return cachedState;
            }
            // The profile state is not checked below API 28 or on API 30.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                // unsupported API level
                cachedState = new ProfileState(262144, false, false);
                stateRecorder.set(cachedState);
                return cachedState;
            } else {
                File referenceProfile = new File(new File("/data/misc/profiles/ref/", context.getPackageName()), "primary.prof");
                // File.length returns 0 for a missing file. Together with the exists check, a
                // missing file and an empty file are treated alike.
                long refProfileSize = referenceProfile.length();
                boolean hasReferenceProfile = referenceProfile.exists() && refProfileSize > 0;

                File currentProfile = new File(new File("/data/misc/profiles/cur/0/", context.getPackageName()), "primary.prof");
                long curProfileSize = currentProfile.length();
                boolean hasCurrentProfile = currentProfile.exists() && curProfileSize > 0;

                // Check whether profile installed file exists and whether it is up-to-date
                long lastUpdateTime;
                try {
                    PackageManager pkgManager = context.getApplicationContext().getPackageManager();
                    // On API 33 and above the PackageInfoFlags overload is used through the
                    // helper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        lastUpdateTime = PackageInfoHelper.getInstalledPackageInfo(pkgManager, context).lastUpdateTime;
                    } else {
                        lastUpdateTime = pkgManager.getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // package name not found
                    cachedState = new ProfileState(65536, hasReferenceProfile, hasCurrentProfile);
                    stateRecorder.set(cachedState);
                    return cachedState;
                }
                ProfileFileRecord profileRecord = null;
                File recordFile = new File(context.getFilesDir(), "profileInstalled");
                // A missing record file leaves profileRecord null, which is handled like an
                // outdated record.
                if (recordFile.exists()) {
                    try {
                        profileRecord = ProfileFileRecord.read(recordFile);
                    } catch (IOException e) {
                        // record file could not be read
                        cachedState = new ProfileState(131072, hasReferenceProfile, hasCurrentProfile);
                        stateRecorder.set(cachedState);
                        return cachedState;
                    }
                }

                int status;
                // The stored status is reused only when the update time matches and the stored
                // status is not 2. Otherwise: a reference profile gives 1, a current profile alone
                // gives 2, and neither gives 0.
                if (profileRecord == null
                        || profileRecord.lastUpdateTime != lastUpdateTime
                        || profileRecord.status == 2) {
                    // File does not exist or is outdated - determine the state of the given profile file
                    if (hasReferenceProfile) {
                        status = 1;
                    } else if (hasCurrentProfile) {
                        status = 2;
                    } else {
                        status = 0;
                    }
                } else {
                    status = profileRecord.status;
                }

                // A forced check with a current profile present turns any status other than 1 into
                // 2. For example, a stored 0 becomes 2.
                if (fromFile && hasCurrentProfile && status != 1) {
                    status = 2;
                }

                // A stored status of 2 with a recorded size above the reference profile size requires an update.
                if (profileRecord != null && profileRecord.status == 2
                        && status == 1
                        && refProfileSize < profileRecord.profileSize) {
                    // Example: the stored status is 2 with size 5000, the computed status is 1,
                    // and the reference size is 3000, so the status becomes 3.
                    status = 3;
                }

                // Write the file if it does not exist or there is a state mismatch
                ProfileFileRecord expectedRecord = new ProfileFileRecord(1, status, lastUpdateTime, curProfileSize);
                // Rewrites only on a difference, so a steady state does no file writes.
                if (profileRecord == null || !profileRecord.equals(expectedRecord)) {
                    try {
                        //noinspection ResultOfMethodCallIgnored
                        recordFile.delete();

                        // Written after the delete. If writing fails, the status becomes the
                        // write-error code and the record may be missing or partial.
                        try (DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(recordFile))) {
                            outputStream.writeInt(expectedRecord.version);
                            outputStream.writeInt(expectedRecord.status);
                            outputStream.writeLong(expectedRecord.lastUpdateTime);
                            outputStream.writeLong(expectedRecord.profileSize);
                        }
                    } catch (IOException e) {
                        // record file could not be written
                        status = 196608;
                    }
                }

                // Caches the state and hands it to stateRecorder, whose value is only the first
                // state ever set.
                cachedState = new ProfileState(status, hasReferenceProfile, hasCurrentProfile);
                stateRecorder.set(cachedState);
                return cachedState;
            }
        }
    }

    static class PackageInfoHelper {
        static PackageInfo getInstalledPackageInfo(PackageManager pkgManager, Context context) throws PackageManager.NameNotFoundException {
            // The PackageInfoFlags overload is only called from the API 33+ branch.
            return pkgManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
        }
    }
}
