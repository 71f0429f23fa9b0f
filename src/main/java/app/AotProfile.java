/*
 * Builds an ahead-of-time compilation profile for the running Android release and writes it to a
 * file. The constructor picks a format version tag from the SDK level. prepareOutput checks that
 * tag and the output file, then sets aotSupported, which serialize and writeProfile require.
 * readProfiles parses a stream from openSource and returns its profiles, and loadProfiles merges
 * them with a metadata asset into the profiles field. serialize encodes that field into
 * compiledProfile, and writeProfile copies those bytes to the file; each field is cleared once
 * used. Problems go to the callback as numeric codes, some sent directly and some posted through
 * the executor.
 */
package app;

import android.content.res.AssetManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class AotProfile {
    final Installer.Callback callback;
    /**
     * Set by loadProfiles and used by serialize, which nulls it afterwards; writeProfile also
     * nulls it.
     */
    DexProfile[] profiles;

    private final Executor executor;
    /**
     * Output of serialize, kept only until writeProfile copies it into outputFile and clears it.
     */
    private byte[] compiledProfile;
    private final String profileAssetPath;
    private final String sourceAssetPath;
    private final String profileName;
    private final File outputFile;
    final AssetManager assets;
    /**
     * Four-byte tag from ProfileVersions for this SDK level, or null where none is mapped; null
     * makes prepareOutput fail and serialize return without encoding.
     */
    final byte[] versionMagic;
    /**
     * Only prepareOutput sets this; while it is false, serialize and writeProfile throw
     * IllegalStateException once they have data to process.
     */
    boolean aotSupported = false;

    public AotProfile(
            AssetManager assets,
            Executor executor,
            Installer.Callback callback,
            String profileName,
            String sourceAssetPath,
            String profileAssetPath,
            File outputFile) {
        this.assets = assets;
        this.executor = executor;
        this.callback = callback;
        this.profileName = profileName;
        this.sourceAssetPath = sourceAssetPath;
        this.profileAssetPath = profileAssetPath;
        this.outputFile = outputFile;
        // Below N or above UPSIDE_DOWN_CAKE no tag is chosen; otherwise releases share tags in
        // bands, e.g. SDK P, Q and R all get VERSION_010, while O_MR1 alone gets VERSION_009.
        this.versionMagic =
                android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N
                                || android.os.Build.VERSION.SDK_INT
                                        > android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        ? null
                        : (byte[])
                                switch (android.os.Build.VERSION.SDK_INT) {
                                    case android.os.Build.VERSION_CODES.N,
                                                android.os.Build.VERSION_CODES.N_MR1 ->
                                            ProfileVersions.VERSION_001;
                                    case android.os.Build.VERSION_CODES.O ->
                                            ProfileVersions.VERSION_005;
                                    case android.os.Build.VERSION_CODES.O_MR1 ->
                                            ProfileVersions.VERSION_009;
                                    case android.os.Build.VERSION_CODES.P,
                                                android.os.Build.VERSION_CODES.Q,
                                                android.os.Build.VERSION_CODES.R ->
                                            ProfileVersions.VERSION_010;
                                    case android.os.Build.VERSION_CODES.S,
                                                android.os.Build.VERSION_CODES.S_V2,
                                                android.os.Build.VERSION_CODES.TIRAMISU,
                                                android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                                            ProfileVersions.VERSION_015;
                                    default -> null;
                                };
    }

    /**
     * Returns true only when a version tag exists and outputFile either exists and is writable or
     * can be created. Failures are posted through the executor as code 3 carrying the SDK level,
     * or as code 4 with no detail.
     */
    public final boolean prepareOutput() {
        if (versionMagic == null) {
            Integer version = android.os.Build.VERSION.SDK_INT;
            executor.execute(new ResultReporter(this, 3, version));
            return false;
        }

        if (outputFile.exists()) {
            if (!outputFile.canWrite()) {
                executor.execute(new ResultReporter(this, 4, null));
                return false;
            }
        } else {
            try {
                outputFile.createNewFile();
            } catch (IOException e) {
                executor.execute(new ResultReporter(this, 4, null));
                return false;
            }
        }

        // Set only after every check has passed, so a false return leaves serialize and
        // writeProfile refusing to run.
        aotSupported = true;
        return true;
    }

    /**
     * Returns a stream over the asset, or null when openFd throws FileNotFoundException. openFd
     * cannot open assets stored compressed in the package, so a message mentioning "compressed" is
     * also sent as diagnostic 5. Other IOExceptions propagate to the caller.
     */
    private InputStream openAsset(AssetManager assetManager, String assetPath) throws IOException {
        FileInputStream inputStream;

        try {
            inputStream = assetManager.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            if (msg != null && msg.contains("compressed")) {
                callback.onDiagnostic(5, null);
            }
            inputStream = null;
        }

        return inputStream;
    }

    /**
     * Opens the source asset. An error becomes code 6 for FileNotFoundException or code 7 for any
     * other IOException, and the method returns null.
     */
    final InputStream openSource(AssetManager assetManager) {
        try {
            return openAsset(assetManager, sourceAssetPath);
        } catch (FileNotFoundException e) {
            callback.onResult(6, e);
            return null;
        } catch (IOException e) {
            callback.onResult(7, e);
            return null;
        }
    }

    /**
     * Java evaluates arguments left to right, so the header is read with PROFILE_MAGIC first and
     * leaves the same stream positioned at the body for readProfile. Returns null after reporting
     * code 7 for I/O errors or code 8 for IllegalStateException.
     */
    final DexProfile[] readProfiles(InputStream inputStream) {
        DexProfile[] result;
        try {
            result = ProfileCodec.readProfile(
                    inputStream,
                    ProfileCodec.readHeader(inputStream, ProfileCodec.PROFILE_MAGIC),
                    profileName);
        } catch (IOException e) {
            callback.onResult(7, e);
            return null;
        } catch (IllegalStateException e) {
            callback.onResult(8, e);
            return null;
        } finally {
            // The stream is closed on every path, success included; a failed close reports code 7
            // but still returns a result that was already read.
            try {
                inputStream.close();
            } catch (IOException e) {
                callback.onResult(7, e);
            }
        }

        return result;
    }

    /**
     * Reads the metadata asset under META_MAGIC and merges it with the given profiles into
     * this.profiles, returning this on success. A missing asset returns null with no result code.
     * Errors return null after code 9, 7 or 8, and only code 8 clears the stored profiles.
     */
    final AotProfile loadProfiles(DexProfile[] profiles, byte[] versionMagic) {
        try (InputStream is = openAsset(assets, profileAssetPath)) {
            if (is != null) {
                this.profiles =
                        ProfileCodec.readMeta(
                                is,
                                ProfileCodec.readHeader(
                                        is, ProfileCodec.META_MAGIC),
                                versionMagic,
                                profiles);
                return this;
            }
        } catch (FileNotFoundException e) {
            callback.onResult(9, e);
        } catch (IOException e) {
            callback.onResult(7, e);
        } catch (IllegalStateException e) {
            this.profiles = null;
            callback.onResult(8, e);
        }
        return null;
    }

    /**
     * Encodes the profiles into memory behind the version header. With no profiles or no tag it
     * returns at once, before the support check. When writeBody returns false, code 5 is reported
     * and compiledProfile is left unchanged.
     */
    public final AotProfile serialize() {
        DexProfile[] profiles = this.profiles;
        byte[] versionMagic = this.versionMagic;
        if (profiles == null || versionMagic == null) {
            return this;
        }

        if (!aotSupported) {
            throw new IllegalStateException(
                    "This device doesn't support aot. Did you call"
                            + " deviceSupportsAotProfile()?");
        }

        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            ProfileCodec.writeHeader(outputStream, versionMagic);

            if (ProfileCodec.writeBody(outputStream, versionMagic, profiles)) {
                compiledProfile = outputStream.toByteArray();
            } else {
                callback.onResult(5, null);
            }
        } catch (IOException e) {
            callback.onResult(7, e);
        } catch (IllegalStateException e) {
            callback.onResult(8, e);
        }

        // Profiles are dropped after each encoding attempt, whether it succeeded or reported an
        // error, so calling again without a new loadProfiles encodes nothing.
        this.profiles = null;
        return this;
    }

    /**
     * Copies compiledProfile into outputFile, replacing what the file held, and returns true only
     * on success; with nothing compiled it writes nothing and returns false. Results are posted
     * through the executor: code 1 on success, 6 if the file cannot be opened, 7 for other I/O
     * errors.
     */
    public final boolean writeProfile() {
        byte[] compiledProfile = this.compiledProfile;

        if (compiledProfile != null) {
            if (!aotSupported) {
                throw new IllegalStateException(
                        "This device doesn't support aot. Did you call"
                                + " deviceSupportsAotProfile()?");
            }

            try {
                try (ByteArrayInputStream inputStream =
                        new ByteArrayInputStream(compiledProfile)) {
                    try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                        byte[] buffer = new byte[512];

                        int readCount;
                        // ByteArrayInputStream.read returns -1 once drained, which ends the loop;
                        // a 1200-byte profile is copied as 512, 512 and 176 bytes.
                        while ((readCount = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, readCount);
                        }

                        executor.execute(new ResultReporter(this, 1, null));

                        return true;
                    }
                } catch (FileNotFoundException e) {
                    executor.execute(new ResultReporter(this, 6, e));
                    return false;
                } catch (IOException e) {
                    executor.execute(new ResultReporter(this, 7, e));
                    return false;
                }
            } finally {
                // Runs after the return value is fixed, so every attempt, successful or not,
                // discards the compiled bytes and a repeat call returns false.
                this.compiledProfile = null;
                profiles = null;
            }
        }

        return false;
    }
}
