/*
 * Requests items given as strings, optionally reporting the results to a callback.
 */
package app;

import java.util.List;

public interface ItemRequester {
    void request(String[] items);
    
    void request(String[] items, Callback callback);
    
    interface Callback
    {
        void onResults(List<? extends RequestResult> results);
    }
}
