/*
 * On each database open, deletes workspec rows in states 2, 3 or 5 whose retention has lapsed,
 * unless a dependent outside those states still needs them, all in one transaction.
 */
package o;

/**
 * Database callback that prunes finished work specs past their retention duration.
 */

public final class PruneWorkQuery extends DatabaseHolder.Callback {

  private final I0 mClock;

  public PruneWorkQuery(I0 clock) {
    super();
    this.mClock = clock;
  }

  @Override
  public final void onOpen(SqlDatabase db) {
    super.onOpen(db);
    db.beginTransaction();
    try {
      final long now = mClock.onActivityLayout();
      // Example: now 1000 and DURATION 300 give cutoff 700; a row enqueued at 600 with retention
      // 50 ends at 650, so it is pruned.
      final long durationLimit = now - RetentionDuration.DURATION;
      // The subquery keeps a row while any dependency names it as prerequisite of a work spec not
      // in states 2, 3 or 5.
      String pruneSQL = "DELETE FROM workspec"
          + " WHERE state IN (2, 3, 5)"
          + " AND (last_enqueue_time + minimum_retention_duration) < "
          + durationLimit
          + " AND (SELECT COUNT(*)=0 FROM dependency"
          + " WHERE     prerequisite_id=id"
          + " AND     work_spec_id NOT IN"
          + "         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
      db.execSQL(pruneSQL);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
