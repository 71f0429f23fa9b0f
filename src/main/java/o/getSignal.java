/*
 * Opens image streams through a ContentResolver. getOrientation opens the given Uri and passes
 * that stream, with the header parsers and companion, to hasCodeType.ICustomTabsCallback. It
 * returns -1 when opening or parsing fails. openStream first asks machineInfo for a cursor and
 * reads a file path from it, then opens that path as a file Uri. It returns null when there is no
 * usable path or file. Both paths log failures under one tag, and only when debug logging is
 * enabled.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class getSignal {
    /**
     * A single shared instance that the package-private constructor passes on to the private one.
     */
    private static final getApplicationInfoOrNull DEFAULT_APPLICATION_INFO = new getApplicationInfoOrNull();
    private final getApplicationInfoOrNull applicationInfo;
    private final getMachineInfoOrNull machineInfo;
    private final IOSThreadReportKtExceptionKtDslCompanion companion;
    private final ContentResolver resolver;
    private final List<ImageHeaderParser> parsers;

    getSignal(List<ImageHeaderParser> parsers, getMachineInfoOrNull machineInfo, IOSThreadReportKtExceptionKtDslCompanion companion, ContentResolver resolver) {
        this(parsers, DEFAULT_APPLICATION_INFO, machineInfo, companion, resolver);
    }

    private getSignal(List<ImageHeaderParser> parsers, getApplicationInfoOrNull applicationInfo, getMachineInfoOrNull machineInfo, IOSThreadReportKtExceptionKtDslCompanion companion, ContentResolver resolver) {
        this.applicationInfo = applicationInfo;
        this.machineInfo = machineInfo;
        this.companion = companion;
        this.resolver = resolver;
        this.parsers = parsers;
    }

    /**
     * The finally block closes the opened stream on success and on failure alike, and it ignores
     * errors raised while closing.
     */
    final int getOrientation(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = this.resolver.openInputStream(uri);
            return hasCodeType.ICustomTabsCallback(this.parsers, inputStream, this.companion);
        } catch (IOException | NullPointerException e) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Log.d("ThumbStreamOpener", "Failed to open uri: " + uri, e);
            }
            return -1;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public final InputStream openStream(Uri uri) throws FileNotFoundException {
        String queryDataPath = queryDataPath(uri);
        // A null or empty path gives a null stream rather than an exception.
        if (TextUtils.isEmpty(queryDataPath)) {
            return null;
        }
        File file = new File(queryDataPath);
        // A missing file or a zero-length file also gives null, so callers never get a stream over
        // an empty file.
        if (!file.exists() || 0 >= file.length()) {
            return null;
        }
        Uri fromFile = Uri.fromFile(file);
        try {
            return this.resolver.openInputStream(fromFile);
        } catch (NullPointerException e) {
            // The NullPointerException becomes a FileNotFoundException with its cause attached, so
            // callers handle only the declared checked type. The message names both the requested
            // Uri and the file Uri.
            throw ((FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + fromFile).initCause(e));
        }
    }

    private String queryDataPath(Uri uri) {
        Cursor query = null;
        try {
            query = this.machineInfo.ZT_(uri);
            // Uses column 0 of the first row only; a null cursor or an empty result gives null.
            if (query == null || !query.moveToFirst()) {
                return null;
            }
            return query.getString(0);
        } catch (SecurityException e) {
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Log.d("ThumbStreamOpener", "Failed to query for thumbnail for Uri: " + uri, e);
            }
            return null;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }
}
