/*
 * Routes public API commands to the SDK's RunTime on the main thread once initialization is done,
 * and buffers up to 200 commands while it is not. execute checks the initialized flag while
 * holding the instance lock and then fetches the RunTime from CsRuntimeModule. dispatch then
 * either calls the consumer directly on the main thread or posts deliver to the main looper.
 */
package com.solraren.android.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import com.solraren.android.core.features.logging.Logger;
import com.solraren.android.internal.features.initialize.CsRuntimeModule;

import java.util.concurrent.LinkedBlockingQueue;

import app.MainThreadChecker;
import kotlin.jvm.internal.Intrinsics;

public final class PublicApiDispatcher {
    /**
     * Read inside execute; while it is false, commands go into pendingCommands instead of running.
     */
    public static boolean isInitialized;
    /**
     * Capacity is 200: offer returns false for the 201st pending command, which is then dropped
     * and logged.
     */
    public static final LinkedBlockingQueue pendingCommands = new LinkedBlockingQueue<>(200);
    public static final PublicApiDispatcher instance = new PublicApiDispatcher();
    public PublicApiDispatcher() {
    }

    public static void dispatch(Consumer consumer, RunTime runTime) {
        if (MainThreadChecker.isMainThread()) {
            consumer.accept(runTime);
        } else {
            // From a background thread the consumer runs asynchronously on the main thread rather
            // than on the caller's thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(consumer, runTime);
                }
            });
        }
    }

    public static final void deliver(Consumer consumer, RunTime runTime) {
        Intrinsics.checkNotNullParameter(consumer, "");
        Intrinsics.checkNotNullParameter(runTime, "");
        consumer.accept(runTime);
    }

    // Runs the command once the SDK is initialized, otherwise buffers it.
    public final void execute(Consumer<RunTime> consumer) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(consumer, "");
            if (isInitialized) {
                CsRuntimeModule module = CsRuntimeModule.getInstance();
                if (module != null) {
                    RunTime runTime = module.getRunTime();
                    Intrinsics.checkNotNullExpressionValue(runTime, "");
                    dispatch(consumer, runTime);
                } else {
                    // Reached when the flag is set but CsRuntimeModule has no instance; the
                    // command is logged and dropped, not queued.
                    Logger.Companion.p("Solraren SDK: Unable to call the public API, make sure you are not opted out of the Solraren tracker and SDK was correctly initialized.");
                }
            } else if (!pendingCommands.offer(consumer)) {
                Logger.Companion.p("Solraren SDK: Initialization pending, API command buffer is full.");
            }
        }
    }
}
