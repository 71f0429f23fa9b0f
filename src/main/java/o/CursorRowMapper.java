/*
 * Turns each remaining cursor row into a stored record, with the name from column 1 and a mapped
 * code from column 2, and returns the records as a list.
 */
package o;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public final class CursorRowMapper implements CursorStore.Mapper {
    @Override
    public final Object apply(Object obj) {
        StoredRecord.Builder builder;
        Cursor cursor = (Cursor) obj;
        List arrayList = new ArrayList();
        // Iteration starts from the cursor's current position, so a cursor with no rows left
        // yields an empty list.
        while (cursor.moveToNext()) {
            builder = StoredRecord.builder().setName(cursor.getString(1)).setCode(CodeMapping.fromCode(cursor.getInt(2)));
            // Column 3 holds optional Base64-encoded data
            String string = cursor.getString(3);
            arrayList.add(builder.setData(string == null ? null : Base64.decode(string, 0)).build());
        }
        return arrayList;
    }
}
