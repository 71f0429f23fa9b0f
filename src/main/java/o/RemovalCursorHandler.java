/*
 * Reads each remaining row of a database cursor, passes one removal mutation per row to the stored
 * consumer with reason MAX_RETRIES_REACHED, and then returns null.
 */
package o;

import android.database.Cursor;

public final class RemovalCursorHandler implements ItemConsumer.Mapper {
    private ItemConsumer consumer;

    public final Object apply(Object obj) {
        ItemConsumer consumer = this.consumer;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // Column 1 supplies the mutation's string value and column 0 supplies its integer
            // value.
            consumer.accept(new RemovalMutation(cursor.getString(1), MutationRecord.Reason.MAX_RETRIES_REACHED, cursor.getInt(0)));
        }
        return null;
    }

    public RemovalCursorHandler(ItemConsumer consumer) {
        this.consumer = consumer;
    }
}
