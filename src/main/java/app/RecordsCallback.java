/*
 * Callback that receives a list of result items together with an exception.
 */
package app;

import java.util.List;

interface RecordsCallback
    {
        void onResult(List<ResultItem> list, Exception exception);
    }
