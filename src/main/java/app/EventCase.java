/*
 * Reads each cursor row as a count in column 0 and a source name in column 1, and records it in
 * the collector as dropped for being too old.
 */
package app;

import android.database.Cursor;

public final class EventCase implements DropCollector.CursorHandler {
  private DropCollector stored;
  
  public EventCase(DropCollector collector) {
    this.stored = collector;
  }
  
  public final Object onReceive(Object result) {
    DropCollector collector = this.stored;
    Cursor cursor = (Cursor)result;
    while (cursor.moveToNext()) {
      int i = cursor.getInt(0);
      String source = cursor.getString(1);
      DropInfo.Reason reason = DropInfo.Reason.MESSAGE_TOO_OLD;
      collector.add(new DroppedRecord(source, reason, i));
    } 
    // Results go to the collector; the return value carries nothing.
    return null;
  }
}
