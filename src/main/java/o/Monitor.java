package o;

public interface Monitor extends BaseMonitor {
    /**
     * Receives only the new state, not the previous one.
     */
    public interface Listener {
        /**
         * Called when the observed state changes.
         *
         * @param isConnected the new state.
         */
        public void onChanged(boolean isConnected);
    }
}
