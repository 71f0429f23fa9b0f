/*
 * Batch insert, update and delete calls on entity lists within a Transaction, each returning an
 * int, plus a keyed update returning UpdateResult.
 */
package o;

import java.util.List;

public interface Dao {
   int insert(Transaction transaction, List<? extends Entity> entities, int count);

   int insertAndReturn(Transaction transaction, List<? extends Entity> entities, int count);

   int update(Transaction transaction, List<? extends Entity> entities, int count);

   UpdateResult update(ConnectionKey key, List<? extends AxisMeasurable> items, long value);

   int delete(Transaction transaction, List<? extends Entity> entities, int count);
}
