package com.solraren.android;

import com.solraren.android.api.model.Transaction;
import com.solraren.android.sdk.PublicApiDispatcher;

/**
 * The SDK's public API: each call is handed to the dispatcher, which runs it on the started SDK's
 * runtime, or keeps it until the SDK starts.
 */
public final class Solraren {
    private Solraren() {
    }

    /** Sends the name of the screen that is shown now; it starts a new screen view. */
    public static void send(String screenName) {
        PublicApiDispatcher.instance.execute(runTime -> runTime.sendScreenName(screenName));
    }

    /** Sends a transaction of the current screen view. */
    public static void send(Transaction transaction) {
        PublicApiDispatcher.instance.execute(runTime -> runTime.sendTransaction(transaction));
    }
}
