/*
 * Abstract getFocusMode base built on onPictureTaken with a zero byte. It declares two abstract
 * onActivityLayout overloads that return getFocusMode, and renders itself as text.
 */
package o;

import java.util.Iterator;

public abstract class getFocusMode extends onPictureTaken implements getAvailablePhysicalCameraRequestKeys, getAvailableCaptureResultKeys {
    public getFocusMode() {
        super((byte) 0);
    }

    public abstract getFocusMode onActivityLayout(isAutoWhiteBalanceLockSupported javaGenericSignatureSwitch);

    public abstract getFocusMode onActivityLayout(boolean z);

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator<getErrorHandler> notifyStartModeChange = extraCallback().iterator();
        while (notifyStartModeChange.hasNext()) {
            getInterfaceCount.onActivityResized(sb, new String[]{"[", compressToJpeg.extraCallback(compressToJpeg.extraCallbackWithResult, notifyStartModeChange.next()), "] "});
        }
        sb.append(onRelationshipValidationResult());
        if (!getArguments().isEmpty()) {
            isActivityEnabled.extraCallback((Iterable) getArguments(), (Appendable) sb, (CharSequence) ", ", (CharSequence) "<", (CharSequence) ">", 0, null, null, 112);
        }
        if (ICustomTabsCallback()) {
            sb.append("?");
        }
        String result = sb.toString();
        getGroupOfPlatformPermission.onActivityResized(result, "");
        return result;
    }
}
