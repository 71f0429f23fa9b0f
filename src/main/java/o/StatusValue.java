/*
 * Immutable snapshot of an install's status code, bytes downloaded, total bytes to download, error
 * code and package name, exposed through the base type's five accessors. equals, hashCode and
 * toString are all built from these five values, so two instances with equal values compare equal
 * and hash alike.
 */
package o;

public final class StatusValue extends setBoxStrokeWidthResource {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final int installErrorCode;
    private final String packageName;

    public StatusValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // Only the package name is null-checked; a null value makes construction fail with a
        // NullPointerException.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any setBoxStrokeWidthResource can compare equal, because the comparison goes through its
        // accessors rather than the private fields of a StatusValue.
        if (obj instanceof setBoxStrokeWidthResource) {
            setBoxStrokeWidthResource resource = (setBoxStrokeWidthResource) obj;
            if (this.installStatus == resource.extraCallbackWithResult() && this.bytesDownloaded == resource.extraCallback() && this.totalBytesToDownload == resource.onActivityResized() && this.installErrorCode == resource.ICustomTabsCallback() && this.packageName.equals(resource.onActivityLayout())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int installStatus = this.installStatus;
        long bytesDownloaded = this.bytesDownloaded;
        long totalBytesToDownload = this.totalBytesToDownload;
        // Each step XORs in one value and multiplies by 1000003; each long is folded to an int by
        // XORing its upper and lower halves, so 4294967301 (2^32 + 5) contributes 1 ^ 5 = 4.
        return ((((installStatus ^ 1000003) * 1000003 ^ (int) (bytesDownloaded ^ (bytesDownloaded >>> 32))) * 1000003 ^ (int) ((totalBytesToDownload >>> 32) ^ totalBytesToDownload)) * 1000003 ^ this.installErrorCode) * 1000003 ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        int installStatus = this.installStatus;
        long bytesDownloaded = this.bytesDownloaded;
        long totalBytesToDownload = this.totalBytesToDownload;
        int installErrorCode = this.installErrorCode;
        String packageName = this.packageName;
        // The text is labelled InstallState, not StatusValue.
        return "InstallState{installStatus=" + installStatus + ", bytesDownloaded=" + bytesDownloaded + ", totalBytesToDownload=" + totalBytesToDownload + ", installErrorCode=" + installErrorCode + ", packageName=" + packageName + "}";
    }

    // Total bytes to download.
    @Override
    public final long onActivityResized() {
        return this.totalBytesToDownload;
    }

    // Package name.
    @Override
    public final String onActivityLayout() {
        return this.packageName;
    }

    // Install status.
    @Override
    public final int extraCallbackWithResult() {
        return this.installStatus;
    }

    // Install error code.
    @Override
    public final int ICustomTabsCallback() {
        return this.installErrorCode;
    }

    // Bytes downloaded so far.
    @Override
    public final long extraCallback() {
        return this.bytesDownloaded;
    }
}
