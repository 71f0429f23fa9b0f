/*
 * Lists five profile statistic kinds, each holding a long value from 0 to 4.
 */
package o;

enum ProfileStat {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    final long value;

    private ProfileStat(long j) {
        this.value = j;
    }
}
