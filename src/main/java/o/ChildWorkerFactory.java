/*
 * Creates one worker type; MapWorkerFactory picks one by its string key.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface ChildWorkerFactory<T extends BaseWorker> {
    T create(Context context, WorkerParameters workerParameters);
}
