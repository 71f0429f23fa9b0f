package o;

/**
 * The interface Padding listener.
 */
public interface PaddingListener extends Listeners.BaseListener {

    /**
     * Called with the actual padding.
     *
     * @param actualPadding The actual padding
     */
    void onPadding(Progress actualPadding);
}
