package o;

import android.graphics.Rect;
import android.view.View;

import java.util.Comparator;

class FocusFinder {
    /**
     * Returns true only when rect1 lies in the source's beam and bestCandidate does not. Then a
     * horizontal direction (FOCUS_LEFT or FOCUS_RIGHT) always wins. A vertical one wins if bestCandidate is not
     * fully beyond the source, or if rect1's major gap (floored at 0) is smaller than
     * bestCandidate's minor gap (floored at 1). Example, FOCUS_DOWN with source.bottom 100:
     * rect1.top 120 gives a major gap of 20, bestCandidate.bottom 150 gives 50, and 20 < 50
     * returns true.
     */
    static boolean isBetterCandidate(int focusDirection, Rect source, Rect rect1, Rect bestCandidate) {
        boolean inBeam1 = isInBeam(focusDirection, source, rect1);
        if (isInBeam(focusDirection, source, bestCandidate) || !inBeam1) {
            return false;
        }
        return !isFullyBeyond(focusDirection, source, bestCandidate) ||
                focusDirection == View.FOCUS_LEFT || focusDirection == View.FOCUS_RIGHT ||
                Math.max(0, majorAxisGap(focusDirection, source, rect1)) < Math.max(1,
                        minorAxisGap(focusDirection, source, bestCandidate));
    }

    /**
     * A candidate that overlaps the source still counts, as long as it extends further in the
     * direction. For FOCUS_UP the candidate's top must be above source.top and its bottom above
     * source.bottom, or wholly above source.top. Any other direction value throws.
     */
    static boolean isCandidateInDirection(Rect source, Rect candidate, int direction) {
        if (direction != View.FOCUS_LEFT) {
            if (direction == View.FOCUS_UP) {
                return (source.bottom > candidate.bottom || source.top >= candidate.bottom) && source.top > candidate.top;
            } else if (direction != View.FOCUS_RIGHT) {
                if (direction != View.FOCUS_DOWN) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return (source.top < candidate.top || source.bottom <= candidate.top) && source.bottom < candidate.bottom;
            }
            return (source.left < candidate.left || source.right <= candidate.left) && source.right < candidate.right;
        }
        return (source.right > candidate.right || source.left >= candidate.right) && source.left > candidate.left;
    }

    /**
     * Edges count inclusively, so a rect that only touches the source's extent is in the beam.
     * Left and right compare vertical extents, up and down compare horizontal extents.
     */
    private static boolean isInBeam(int direction, Rect source, Rect rect1) {
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
            if (direction != View.FOCUS_UP && direction != View.FOCUS_DOWN) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            } else {
                return rect1.right >= source.left && rect1.left <= source.right;
            }
        } else {
            return rect1.bottom >= source.top && rect1.top <= source.bottom;
        }
    }

    /**
     * Touching edges count as fully beyond, for example source.right 100 and rect1.left 100 for
     * FOCUS_RIGHT.
     */
    private static boolean isFullyBeyond(int focusDirection, Rect source, Rect rect1) {
        switch (focusDirection) {
            case View.FOCUS_LEFT:
                return source.left >= rect1.right;

            case View.FOCUS_UP:
                return source.top >= rect1.bottom;

            case View.FOCUS_RIGHT:
                return source.right <= rect1.left;

            case View.FOCUS_DOWN:
                return source.bottom <= rect1.top;
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Distance from the source's leading edge to the rect's near edge. It is negative when they
     * overlap: FOCUS_RIGHT with source.right 100 and rect.left 80 gives -20.
     */
    static int majorAxisGap(int direction, Rect source, Rect rect) {
        if (direction != View.FOCUS_LEFT) {
            if (direction == View.FOCUS_UP) {
                return source.top - rect.bottom;
            }
            if (direction != View.FOCUS_RIGHT) {
                if (direction == View.FOCUS_DOWN) {
                    return rect.top - source.bottom;
                }
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            } else {
                return rect.left - source.right;
            }
        } else {
            return source.left - rect.right;
        }
    }

    /**
     * Measures to the rect's far edge, not its near edge. FOCUS_DOWN with rect1.bottom 150 and
     * source.bottom 100 gives 50.
     */
    private static int minorAxisGap(int focusDirection, Rect source, Rect rect1) {
        if (focusDirection != View.FOCUS_LEFT) {
            if (focusDirection == View.FOCUS_UP) {
                return source.top - rect1.top;
            }
            if (focusDirection != View.FOCUS_RIGHT) {
                if (focusDirection == View.FOCUS_DOWN) {
                    return rect1.bottom - source.bottom;
                }
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            } else {
                return rect1.right - source.right;
            }
        } else {
            return source.left - rect1.left;
        }
    }

    /**
     * Left and right compare vertical centres; up and down fall through to compare horizontal
     * centres. Centres use integer division, so top 10 with height 5 gives 12.
     */
    static int minorAxisCenterDistance(int direction, Rect source, Rect rect1) {
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction == View.FOCUS_RIGHT) {
                    return Math.abs((rect1.top + rect1.height() / 2) - (source.top + source.height() / 2));
                }
                if (direction != View.FOCUS_DOWN) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
            }
            return Math.abs((rect1.left + rect1.width() / 2) - (source.left + source.width() / 2));
        }
        return Math.abs((rect1.top + rect1.height() / 2) - (source.top + source.height() / 2));
    }

    public interface RectPopulator<T> {
        void populateRect(T item, Rect outRect);
    }

    public interface ItemIndexer<T, V> {
        int indexOf(T collection);

        V valueAt(T collection, int index);
    }

    /**
     * The two scratch Rects are reused on every compare, so one instance must not run concurrent
     * or nested comparisons.
     */
    static class RectComparator<T> implements Comparator<T> {
        private final Rect firstRect = new Rect();
        private final Rect secondRect = new Rect();
        private final boolean reversed;
        private final RectPopulator<T> populator;

        RectComparator(boolean reversed, RectPopulator<T> populator) {
            this.reversed = reversed;
            this.populator = populator;
        }

        @Override
        public int compare(T first, T second) {
            Rect firstRect = this.firstRect;
            Rect secondRect = this.secondRect;
            this.populator.populateRect(first, firstRect);
            this.populator.populateRect(second, secondRect);
            // Order is top, then left, then bottom, then right. reversed flips only the left and
            // right tie-breaks; top and bottom always sort ascending.
            if (firstRect.top < secondRect.top)
                return -1;
            if (firstRect.top > secondRect.top)
                return 1;
            if (firstRect.left < secondRect.left)
                return this.reversed ? 1 : -1;
            if (firstRect.left > secondRect.left)
                return this.reversed ? -1 : 1;
            if (firstRect.bottom < secondRect.bottom)
                return -1;
            if (firstRect.bottom > secondRect.bottom)
                return 1;
            if (firstRect.right < secondRect.right)
                return this.reversed ? 1 : -1;
            if (firstRect.right > secondRect.right)
                return this.reversed ? -1 : 1;
            return 0;
        }
    }
}
