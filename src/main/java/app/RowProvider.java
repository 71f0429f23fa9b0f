/*
 * Exposes rows as two separate lists and one set.
 */
package app;

import java.util.Set;

public interface RowProvider {
   java.util.List<Row> getRows();

   java.util.List<Row> getExtraRows();

   Set<Row> getRowSet();
}
