/*
 * Orders Item objects by the natural order of their sortKey; any other argument type throws
 * ClassCastException.
 */
package common;

import java.util.Comparator;

public final class DocumentTypeItemComparator implements Comparator {
   public final int compare(Object first, Object second) {
      return ((DocumentTypeMotorInsuranceCompanion.Item)first).sortKey().compareTo(((DocumentTypeMotorInsuranceCompanion.Item)second).sortKey());
   }
}
