/*
 * Writes the SrmKeysCache key set to disk as JSON from a suspend lambda. invoke builds a fresh job
 * bound to the given continuation and runs invokeSuspend directly. invokeSuspend encodes
 * cache.keys with a LinkedSetSerializer of the Key serializer, makes sure the keys directory
 * exists, writes the encoded bytes to the keys file and logs how many keys were saved. All of this
 * happens while holding the cache's monitor.
 */
package com.solraren.android.sdk;

import com.solraren.android.internal.features.srm.SrmKeysCache;

import lib.CoroutineState;
import lib.JsonFormat;
import lib.LinkedSetSerializer;
import lib.Outcome;
import lib.SerializationConfig;
import lib.StringEncoding;
import lib.SuspendContinuation;
import lib.SuspendLambdaBase;
import lib.TwoArgFunction;
import lib.VoidResult;

public final class SrmKeysSaveJob extends SuspendLambdaBase implements TwoArgFunction {
    public final SrmKeysCache cache;

    public SrmKeysSaveJob(SrmKeysCache cache, SuspendContinuation<? super SrmKeysSaveJob> completion) {
        super(2, (SuspendContinuation) completion);
        this.cache = cache;
    }

    @Override
    public final SuspendContinuation<VoidResult> create(Object obj, SuspendContinuation<?> completion) {
        return (SuspendContinuation) new SrmKeysSaveJob(this.cache, (SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is unused, and the second is the continuation for the new job.
        return new SrmKeysSaveJob(this.cache, (SuspendContinuation) obj2).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState staging = CoroutineState.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown instead of going on to save.
        if (obj instanceof Outcome.Failure) {
            throw SrmKeysSaveJob.<RuntimeException>sneakyThrow(((Outcome.Failure) obj).exception);
        }
        SrmKeysCache srmKeysCache = this.cache;
        // Locking the cache stops keys from changing during encoding and keeps this write from
        // interleaving with other code that synchronizes on the same cache.
        synchronized (srmKeysCache) {
            JsonFormat json = SerializationConfig.json;
            json.getModule();
            String serializeData = json.encode(new LinkedSetSerializer(SrmKeysCache.Key.Companion.serializer()), srmKeysCache.keys);
            // The directory is created first so the file write does not target a missing parent.
            srmKeysCache.fileStorage.mkdirs(srmKeysCache.keysDirectory);
            srmKeysCache.fileStorage.writeBytesToFile(srmKeysCache.keysFile, StringEncoding.toBytes(serializeData), false);
            srmKeysCache.logger.d("Saved " + srmKeysCache.keys.size() + " keys to disk.");
        }
        return VoidResult.INSTANCE;
    }

    // Rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause, and the
        // declared return type lets callers write throw.
        throw (T) thrown;
    }
}
