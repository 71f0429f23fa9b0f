/*
 * A seek callback: it checks a position against a max and sets progress, position and range.
 */
package o;

public interface SeekBarCallback {
    boolean canSeek(int position, int max);

    void setProgress(int position);

    void updatePosition(int position);

    void setRange(int max, int range);
}
