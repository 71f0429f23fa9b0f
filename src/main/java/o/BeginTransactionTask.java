/*
 * Starts a transaction on the held SQLiteDatabase when the DatabaseStore runs this task, then
 * returns null.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class BeginTransactionTask implements DatabaseStore.Task {
   private SQLiteDatabase db;

   @Override
   public final Object execute() {
      this.db.beginTransaction();
      return null;
   }

   public BeginTransactionTask(SQLiteDatabase db) {
      this.db = db;
   }
}
