/*
 * Saved-state record for several roll elements: each slot pairs a roll with the value it returned
 * when applied.
 */
package o;

final class hasLowPowerMode
{
    final Object[] values;
    final roll<Object>[] rolls;
    public final setStagingProgress progress;
    /**
     * Index of the next free slot in both arrays, incremented as each roll is stored.
     */
    int count;
    
    public hasLowPowerMode(final setStagingProgress progress, final int n) {
        this.progress = progress;
        this.values = new Object[n];
        this.rolls = new roll[n];
    }
}
