/*
 * Interface extending getLayers that exposes a getCarrierFrequencies and a setOneShot. A nested
 * holder supplies one getFifoReservedEventCount built from a shared getCarrierFrequencies value.
 */
package o;

public interface getMinDelay extends getLayers {
    public static final ICustomTabsCallback holder = ICustomTabsCallback.INSTANCE;

    public static final class ICustomTabsCallback {
        static final ICustomTabsCallback INSTANCE = new ICustomTabsCallback();
        private static final getFifoReservedEventCount value;

        static {
            // The value is built once in the static initialiser, so every get() call returns the
            // same instance.
            getCarrierFrequencies frequencies = (getCarrierFrequencies) getCarrierFrequencies.onActivityResized.extraCallbackWithResult;
            value = new getFifoReservedEventCount(frequencies);
        }

        private ICustomTabsCallback() {
        }

        public static getFifoReservedEventCount get() {
            return value;
        }
    }

    getCarrierFrequencies extraCallbackWithResult();

    setOneShot onActivityResized();
}
