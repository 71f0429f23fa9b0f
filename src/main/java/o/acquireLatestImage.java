/*
 * Carries one step of a chain of getMinBufferSize interceptors: the shared address and list, this
 * step's index, an optional setCropRect, the current request and three timeouts.
 * extraCallbackWithResult hands the interceptor at this index a copy pointing at the next index,
 * and that interceptor may call the copy in turn. Each step is therefore its own object, whose
 * proceedCount counts only its own calls. When a setCropRect is present, the step must keep the
 * host and port and must be called only once.
 */
package o;

import java.util.List;

public final class acquireLatestImage implements getMinBufferSize.onActivityLayout {
    public final setDataSpace address;
    /**
     * Counts calls to extraCallbackWithResult on this step only; each new step starts at zero.
     */
    private int proceedCount;
    public final setPlaybackRate request;
    final setCropRect networkResponse;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    private final int index;
    private final List<getMinBufferSize> interceptors;

    /**
     * Each set bit of i5 keeps this chain's value instead of the argument: 1 index, 2 setcroprect,
     * 4 request, and 8, 16 and 32 the timeouts. address and interceptors always come from the
     * source. Example: 58 is 32+16+8+2, so the next step takes the new index and request and keeps
     * the setcroprect and timeouts, ignoring the null passed.
     */
    public static acquireLatestImage copy$default(acquireLatestImage acquirelatestimage, int i, setCropRect setcroprect, setPlaybackRate setplaybackrate, int i2, int i3, int i4, int i5) {
        if ((i5 & 1) != 0) {
            i = acquirelatestimage.index;
        }
        if ((i5 & 2) != 0) {
            setcroprect = acquirelatestimage.networkResponse;
        }
        if ((i5 & 4) != 0) {
            setplaybackrate = acquirelatestimage.request;
        }
        if ((i5 & 8) != 0) {
            i2 = acquirelatestimage.connectTimeout;
        }
        if ((i5 & 16) != 0) {
            i3 = acquirelatestimage.readTimeout;
        }
        if ((i5 & 32) != 0) {
            i4 = acquirelatestimage.writeTimeout;
        }
        getGroupOfPlatformPermission.extraCallback(setplaybackrate, "");
        return new acquireLatestImage(acquirelatestimage.address, acquirelatestimage.interceptors, i, setcroprect, setplaybackrate, i2, i3, i4);
    }

    @Override // o.getMinBufferSize.onActivityLayout
    public final getChannelConfiguration onActivityLayout() {
        // The address is exposed as a getChannelConfiguration; the cast throws if it is not one.
        return (getChannelConfiguration) this.address;
    }

    @Override // o.getMinBufferSize.onActivityLayout
    public final setPlaybackRate ICustomTabsCallback() {
        return this.request;
    }

    public acquireLatestImage(setDataSpace setdataspace, List<? extends getMinBufferSize> list, int i, setCropRect setcroprect, setPlaybackRate setplaybackrate, int i2, int i3, int i4) {
        getGroupOfPlatformPermission.extraCallback(setdataspace, "");
        getGroupOfPlatformPermission.extraCallback(list, "");
        getGroupOfPlatformPermission.extraCallback(setplaybackrate, "");
        this.address = setdataspace;
        this.interceptors = (List<getMinBufferSize>) list;
        this.index = i;
        this.networkResponse = setcroprect;
        this.request = setplaybackrate;
        this.connectTimeout = i2;
        this.readTimeout = i3;
        this.writeTimeout = i4;
    }

    @Override // o.getMinBufferSize.onActivityLayout
    public final getBufferCapacityInFrames onActivityResized() {
        // Returns null when no setCropRect is held, otherwise its ICustomTabsCallback field as a
        // getBufferCapacityInFrames.
        setCropRect setcroprect = this.networkResponse;
        if (setcroprect != null) {
            return (getBufferCapacityInFrames) setcroprect.ICustomTabsCallback;
        }
        return null;
    }

    @Override // o.getMinBufferSize.onActivityLayout
    public final setNotificationMarkerPosition extraCallbackWithResult(setPlaybackRate setplaybackrate) {
        getGroupOfPlatformPermission.extraCallback(setplaybackrate, "");
        // A step whose index has no interceptor left fails with the message Check failed.
        if (this.index < this.interceptors.size()) {
            this.proceedCount++;
            setCropRect setcroprect = this.networkResponse;
            if (setcroprect != null) {
                // With a setCropRect, the new request must pass its extraCallback check; otherwise
                // the interceptor at index - 1 is blamed for changing the host or port. A second
                // call on this step also fails.
                if (!setcroprect.extraCallback.ICustomTabsCallback(setplaybackrate.onRelationshipValidationResult)) {
                    throw new IllegalStateException(("network interceptor " + this.interceptors.get(this.index - 1) + " must retain the same host and port").toString());
                } else if (this.proceedCount != 1) {
                    throw new IllegalStateException(("network interceptor " + this.interceptors.get(this.index - 1) + " must call proceed() exactly once").toString());
                }
            }
            acquireLatestImage copy$default = copy$default(this, this.index + 1, null, setplaybackrate, 0, 0, 0, 58);
            getMinBufferSize getminbuffersize = this.interceptors.get(this.index);
            // The interceptor at this index receives the next step, and a null result is raised as
            // a NullPointerException naming it.
            setNotificationMarkerPosition intercept = getminbuffersize.intercept(copy$default);
            if (intercept == null) {
                throw new NullPointerException("interceptor " + getminbuffersize + " returned null");
            } else if (this.networkResponse == null || this.index + 1 >= this.interceptors.size() || copy$default.proceedCount == 1) {
                if (intercept.extraCallback_4 != null) {
                    return intercept;
                }
                throw new IllegalStateException(("interceptor " + getminbuffersize + " returned a response with no body").toString());
            } else {
                throw new IllegalStateException(("network interceptor " + getminbuffersize + " must call proceed() exactly once").toString());
            }
        } else {
            throw new IllegalStateException("Check failed.".toString());
        }
    }
}
