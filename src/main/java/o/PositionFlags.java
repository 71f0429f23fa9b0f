/*
 * Contract reporting whether something sits at the start, middle or end position.
 */
package o;

public interface PositionFlags {
    boolean isEnd();

    boolean isMiddle();

    boolean isStart();
}
