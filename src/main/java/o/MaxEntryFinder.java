/*
 * Builds, from the report's entry map, one packed pair that joins the highest first component with
 * the highest second component. It reads the map through the report's holder twice, once for each
 * component. It returns null when the map has no entries.
 */
package o;

public final class MaxEntryFinder implements ValueFactory {
    private InsuranceActionReportClaim report;

    public MaxEntryFinder(InsuranceActionReportClaim insuranceActionReportClaim) {
        super();
        report = insuranceActionReportClaim;
    }

    // Packs the largest first component and the largest second component over all entries
    @Override // common.ValueFactory
    public final Object invoke() {
        // The values are read fresh from the holder on each call, so the result reflects the map's
        // current contents.
        java.util.Iterator iterator2 = ((Iterable) ((EntryMap) ((ValueHolder) report.holder).getValue()).values()).iterator();
        Object bestByFirst;
        if (!iterator2.hasNext()) {
            bestByFirst = null;
        } else {
            Object next = iterator2.next();
            // With a single entry the loop is skipped and that entry is the maximum.
            if (iterator2.hasNext()) {
                int max2 = PackedPair.first(((PackedPair) next).packed);
                while (true) {
                    Object next2 = iterator2.next();
                    int max3 = PackedPair.first(((PackedPair) next2).packed);
                    // The strict comparison keeps the earliest entry among ties.
                    if (max2 < max3) {
                        max2 = max3;
                        next = next2;
                    }

                    if (!iterator2.hasNext()) {
                        break;
                    }
                }
            }

            bestByFirst = next;
        }

        PackedPair firstPair = (PackedPair) bestByFirst;
        if (firstPair == null) {
            return null;
        } else {
            int max = PackedPair.first(firstPair.packed);
            // The second pass is independent of the first, so the two maxima may come from
            // different entries. For example, entries (3,9) and (7,2) yield (7,9).
            iterator2 = ((Iterable) ((EntryMap) ((ValueHolder) report.holder).getValue()).values()).iterator();
            Object bestBySecond;
            if (!iterator2.hasNext()) {
                bestBySecond = null;
            } else {
                Object next = iterator2.next();
                if (iterator2.hasNext()) {
                    int max2 = PackedPair.second(((PackedPair) next).packed);
                    while (true) {
                        Object next2 = iterator2.next();
                        int max3 = PackedPair.second(((PackedPair) next2).packed);
                        if (max2 < max3) {
                            max2 = max3;
                            next = next2;
                        }

                        if (!iterator2.hasNext()) {
                            break;
                        }
                    }
                }

                bestBySecond = next;
            }

            PackedPair secondPair = (PackedPair) bestBySecond;
            // The largest first value goes into the high 32 bits. The largest second value is
            // masked into the low 32 bits so that a negative value cannot overwrite the high half.
            // For example, 7 and -1 pack to 0x00000007FFFFFFFF.
            return secondPair == null ? null : PackedPair.box(PackedPair.create((long) max << 32 | PackedPair.second(secondPair.packed) & 0xffffffffL));
        }
    }
}
