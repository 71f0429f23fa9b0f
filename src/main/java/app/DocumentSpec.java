/*
 * Immutable value naming a document by URL, folder, file name and a user-document flag. equals
 * compares field by field. The hash combines the three strings by the usual multiply-by-31 steps
 * and adds a flag hash from a reflective call whose Method is cached.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.ContactCounterpartThankYouActivity;
import android.graphics.Color;
import android.graphics.PointF;

import java.lang.reflect.Method;

public class DocumentSpec {
    public final String fileName;
    public final String folder;
    public final boolean isUserDocument;
    public final String url;

    public DocumentSpec(String url, String folder, String fileName, boolean isUserDocument) {
        // checkNotNullParameter throws on a null string, so equals and hashCode can use the fields
        // without null checks.
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(folder, "");
        Intrinsics.checkNotNullParameter(fileName, "");
        this.url = url;
        this.folder = folder;
        this.fileName = fileName;
        this.isUserDocument = isUserDocument;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentSpec)) {
            return false;
        }
        DocumentSpec spec = (DocumentSpec) other;
        // The strings are compared with areEqual, which tolerates null, and the flag is compared
        // directly; any single mismatch gives false.
        if (!Intrinsics.areEqual((Object) this.url, (Object) spec.url) || !Intrinsics.areEqual((Object) this.folder, (Object) spec.folder) || !Intrinsics.areEqual((Object) this.fileName, (Object) spec.fileName) || this.isUserDocument != spec.isUserDocument) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        try {
            // Folds url, folder and fileName in constructor order, multiplying by 31 at each step
            // and once more for the flag term added last; the int arithmetic wraps silently on
            // overflow.
            int result = (((((this.url.hashCode() * 31) + this.folder.hashCode()) * 31) + this.fileName.hashCode()) * 31);
            boolean isUserDocument = this.isUserDocument;
            int flagHash;
            try {
                // The hash of the flag is computed by a reflectively resolved method that is cached once found.
                Object[] args = {isUserDocument};
                // The resolved Method is kept in a shared cache under a fixed key, so class
                // loading and lookup happen only on a call that finds no cache entry.
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    int classIndex = Color.red(0) + 4974;
                    float firstLength = PointF.length(0.0F, 0.0F);
                    float secondLength = PointF.length(0.0F, 0.0F);
                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(classIndex,
                            21 - (firstLength > 0.0F ? 1 : firstLength == 0.0F ? 0 : -1),
                            (char) (44952 - (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1))))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                flagHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown inside the invoked method, so when a cause is
                // present that cause is thrown instead, and the underlying error surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return result + flagHash;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave hashCode, which declares none, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    public String toString() {
        String str = this.url;
        String str2 = this.folder;
        String str3 = this.fileName;
        return "DocumentSpec(url=" + str + ", folder=" + str2 + ", fileName=" + str3 + ", isUserDocument=" + this.isUserDocument + ")";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
