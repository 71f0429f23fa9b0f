/*
 * Keeps in-memory copies of keyed string entries in a normal and a priority buffer, plus a single
 * string value and a list. create loads all of them from the store first. A buffer marks itself
 * dirty on a change and queues at most one write task at a time. That task takes a snapshot and
 * clears the mark before writing, so a burst of adds collapses into fewer writes.
 * updateValidationResult switches the identifier and writes the current state under the new one.
 */
package o;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class AndroidModule {
    public final AutoSizeModifierElement autoSize = new AutoSizeModifierElement();
    public final MessageBuffer normalBuffer = new MessageBuffer(false);
    /**
     * writeMarkedValue writes this value only while the mark is set, and it clears the mark as it
     * does so.
     */
    public final AtomicMarkableReference<String> persistedValue = new AtomicMarkableReference<>(null, false);
    public final MessageBuffer priorityBuffer = new MessageBuffer(true);
    final Prima metadataStore;
    public final TaskQueue taskRunner;
    /**
     * Key under which all data is read and written. updateValidationResult replaces it, and queued
     * tasks read it when they run.
     */
    String identifier;

    public class MessageBuffer {
        private AndroidModule module = AndroidModule.this;
        /**
         * Holds a write task that is queued but has not yet started. Null lets the next add queue
         * a new task.
         */
        private final AtomicReference<Callable<Void>> pendingTask = new AtomicReference<>(null);
        private final boolean priority;
        public final AtomicMarkableReference<BoundedStringMap> buffer;

        public MessageBuffer(boolean priority) {
            this.priority = priority;
            BoundedStringMap map = new BoundedStringMap(priority ? 8192 : 1024);
            this.buffer = new AtomicMarkableReference<>(map, false);
        }

        public final boolean add(String str, String str2) {
            synchronized (this) {
                // The map is marked dirty only when put reports a change. Otherwise there is
                // nothing to write and false is returned.
                if (this.buffer.getReference().put(str, str2)) {
                    this.buffer.set(this.buffer.getReference(), true);
                } else {
                    return false;
                }
            }
            Callable<Void> writeTask = () -> {
                // The slot is cleared before the snapshot, so an add that arrives during this
                // write queues a fresh task and is not lost.
                this.pendingTask.set(null);
                Map<String, String> snapshot;
                synchronized (this) {
                    // The snapshot is taken and the mark cleared under the same lock that add
                    // uses, so any later change marks the map again for a later write.
                    if (this.buffer.isMarked()) {
                        snapshot = this.buffer.getReference().toMap();
                        this.buffer.set(this.buffer.getReference(), false);
                    } else {
                        snapshot = null;
                    }
                }
                if (snapshot != null) {
                    this.module.metadataStore.writeMap(this.module.identifier, snapshot, this.priority);
                }
                return null;
            };
            AtomicReference<Callable<Void>> atomicReference = this.pendingTask;
            // Only one write task is queued at a time.
            while (!atomicReference.compareAndSet(null, writeTask)) {
                if (atomicReference.get() != null) {
                    return true;
                }
            }
            this.module.taskRunner.submit(writeTask);
            return true;
        }
    }

    public AndroidModule(String str, InstallmentConfigurationLabelsCompanion labelsCompanion, TaskQueue taskQueue) {
        this.identifier = str;
        this.metadataStore = new Prima(labelsCompanion);
        this.taskRunner = taskQueue;
    }

    public static AndroidModule create(String str, InstallmentConfigurationLabelsCompanion labelsCompanion, TaskQueue taskQueue) {
        Prima store = new Prima(labelsCompanion);
        AndroidModule androidModule = new AndroidModule(str, labelsCompanion, taskQueue);
        // Stored state is loaded straight into the maps without touching their marks, so the
        // initial load is not written back.
        androidModule.normalBuffer.buffer.getReference().putAll(store.readMap(str, false));
        androidModule.priorityBuffer.buffer.getReference().putAll(store.readMap(str, true));
        androidModule.persistedValue.set(store.readValue(str), false);
        androidModule.autoSize.update(store.readList(str));
        return androidModule;
    }

    public final void updateValidationResult(String str) {
        synchronized (this.identifier) {
            this.identifier = str;
            // Only the normal buffer's entries are copied to the new key. A null value, empty map
            // or empty list is skipped. These writes run on the calling thread, not through the
            // task queue.
            Map<String, String> entries = this.normalBuffer.buffer.getReference().toMap();
            List<ConfigurationModule> items = this.autoSize.items();
            if (this.persistedValue.getReference() != null) {
                this.metadataStore.writeValue(str, this.persistedValue.getReference());
            }
            if (!entries.isEmpty()) {
                this.metadataStore.writeMap(str, entries, false);
            }
            if (!items.isEmpty()) {
                this.metadataStore.writeList(str, items);
            }
        }
    }

    public final boolean enqueue(List<ConfigurationModule> list) {
        synchronized (this.autoSize) {
            // A write is queued only when update reports a change. The items are read while the
            // lock is still held.
            if (this.autoSize.update(list)) {
                List<ConfigurationModule> items = this.autoSize.items();
                this.taskRunner.submit(() -> {
                    // The identifier is read when the task runs, not when it is queued.
                    this.metadataStore.writeList(this.identifier, items);
                    return null;
                });
                return true;
            }
            return false;
        }
    }

    final Object writeMarkedValue() {
        boolean isMarked;
        String str;
        // The mark is read and cleared under the lock, and the value is written outside it. A
        // value that is marked again in the meantime stays marked for the next call.
        synchronized (this.persistedValue) {
            isMarked = this.persistedValue.isMarked();
            str = null;
            if (isMarked) {
                str = this.persistedValue.getReference();
                this.persistedValue.set(str, false);
            }
        }
        if (isMarked) {
            this.metadataStore.writeValue(this.identifier, str);
        }
        return null;
    }
}
