/*
 * Replaces a stored work entry with one built from a prerequisite entry. run copies in the current
 * entry's state and counters, sets the version to the current one plus one, and writes the result
 * through the entry DAO. It then replaces the id's tags and, unless keepRunning is set, writes -1
 * as the entry time and deletes the id. All inputs are fixed at construction.
 */
package o;

import androidx.work.impl.WorkDatabase;

import java.util.Set;

public final class DatabaseTaskRunnable implements Runnable {
    public final WorkDatabase database;
    public final WorkEntry workSpec;
    public final WorkEntry prerequisite;
    public final java.util.List ids;
    public final String id;
    public final Set tags;
    public final boolean keepRunning;

    public final void run() {
        WorkDatabase database = this.database;
        WorkEntry workSpec = this.workSpec;
        WorkEntry prerequisite = this.prerequisite;
        java.util.List ids = this.ids;
        String id = this.id;
        Set tags = this.tags;
        boolean keepRunning = this.keepRunning;

        // Every reference input is checked before any write, so a null fails fast and nothing is
        // changed; keepRunning is a primitive and needs no check.
        RuntimeChecks.checkNotNull(database, "");
        RuntimeChecks.checkNotNull(workSpec, "");
        RuntimeChecks.checkNotNull(prerequisite, "");
        RuntimeChecks.checkNotNull(ids, "");
        RuntimeChecks.checkNotNull(id, "");
        RuntimeChecks.checkNotNull(tags, "");
        WorkEntryDao dao = database.ICustomTabsCallback_Parcel();
        WorkTagDao processor = database.getInterfaceDescriptor();
        WorkStatus.State workInfoState = workSpec.state;
        int runAttemptCount = workSpec.runAttemptCount;
        long periodStartTime = workSpec.periodStartTime;
        // The new entry's version is this value plus one, so version 3 becomes 4.
        int runAttempt = workSpec.getVersion();
        // Copy of the prerequisite entry carrying over the current entry's state and counters
        WorkEntry newWorkSpec = WorkEntry.copyWith(prerequisite, null, workInfoState, null, null, null, null, 0L, 0L, 0L, null, runAttemptCount, null, 0L, periodStartTime, 0L, 0L, false, null, workSpec.repeatCount, runAttempt + 1, workSpec.scheduleOverride, workSpec.scheduleOverrideCount, 0, 4447229);
        // When the prerequisite's override count is exactly 1, its override replaces the copied
        // one and the copied count grows by one, so 2 becomes 3.
        if (prerequisite.scheduleOverrideCount == 1) {
            newWorkSpec.scheduleOverride = prerequisite.scheduleOverride;
            newWorkSpec.scheduleOverrideCount++;
        }

        dao.updateEntry(EntryWrapper.wrapIfNeeded(ids, newWorkSpec));
        // Tags for the id are cleared before the given set is inserted; keep this order.
        processor.deleteTags(id);
        processor.insertTags(id, tags);
        if (!keepRunning) {
            dao.setEntryTime(id, -1L);
            database.asBinder().delete(id);
        }

    }

    public DatabaseTaskRunnable(WorkDatabase database, WorkEntry workSpec, WorkEntry prerequisite, java.util.List ids, String id, Set tags, boolean keepRunning) {
        this.database = database;
        this.workSpec = workSpec;
        this.prerequisite = prerequisite;
        this.ids = ids;
        this.id = id;
        this.tags = tags;
        this.keepRunning = keepRunning;
    }
}
