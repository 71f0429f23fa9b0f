/*
 * Computes a minimal-edit diff between two index ranges. The callback is only asked whether an old
 * position and a new position hold the same item, and it receives the outcome as removals,
 * insertions and matched pairs. A stack of pending ranges is split again and again around a middle
 * snake, which is found by searching from both ends at once. The matched runs gathered along the
 * way are sorted, then walked with an end sentinel so that calls come out in index order.
 */
package app;

public final class ListDiffer {
    // Searches the old and new ranges from both ends for matching runs, collects them as
    // diagonals (x, y, size), then reports removals, insertions and unchanged pairs.
    public static final void calculateDiff(int oldSize, int newSize, DiffCallback callback) {
        // Upper bound, rounded up, on the edit steps a middle-snake search can take: sizes 3 and 4
        // give 4. The stacks are sized from it, with three ints per diagonal and four per range.
        int max = (oldSize + newSize + 1) / 2;
        IntStack diagonals = new IntStack(max * 3);
        IntStack ranges = new IntStack(max << 2);
        ranges.pushRange(0, oldSize, 0, newSize);
        // The vectors are indexed by diagonal k plus the center offset, so their slots cover k
        // from -max to max.
        int vectorSize = (max << 1) + 1;
        int[] forward = new int[vectorSize];
        int[] backward = new int[vectorSize];
        int[] snake = new int[5];
        while (ranges.size != 0) {
            // Pops the four bounds of a range in reverse of the argument order given to pushRange.
            int newEnd = ranges.values[--ranges.size];
            int newStart = ranges.values[--ranges.size];
            int oldEnd = ranges.values[--ranges.size];
            int oldStart = ranges.values[--ranges.size];
            int oldLength = oldEnd - oldStart;
            int newLength = newEnd - newStart;
            // When either side is empty there is nothing to match; those items show up as removals
            // or insertions in the final walk.
            if (oldLength > 0 && newLength > 0) {
                int maxD = (oldLength + newLength + 1) / 2;
                int center = vectorSize / 2;
                int first = center + 1;
                // Seeds the k = 1 slot so that the d = 0 step on k = 0 starts at the range's
                // top-left corner, and the backward search starts at its bottom-right.
                forward[first] = oldStart;
                backward[first] = oldEnd;
                int d = 0;
                while (d < maxD) {
                    int delta = oldLength - newLength;
                    // With an odd length difference the two searches can only meet during the
                    // forward pass; with an even one they can only meet during the backward pass.
                    boolean checkForward = Math.abs(delta) % 2 == 1;
                    int minK = -d;
                    boolean found = false;
                    for (int k = minK; k <= d; k += 2) {
                        int startX;
                        int x;
                        // Extends from k - 1 with a step right (one old item removed) when that
                        // path reached at least as far, otherwise from k + 1 with a step down (one
                        // new item inserted). At k = -d and k = d only one neighbour exists.
                        if (k != minK && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                            startX = forward[k - 1 + center];
                            x = startX + 1;
                        } else {
                            startX = forward[k + 1 + center];
                            x = startX;
                        }
                        // y follows from the diagonal, since k equals (x - oldStart) - (y -
                        // newStart).
                        int y = newStart + (x - oldStart) - k;
                        // Records the point before the single edit step: a downward step moved
                        // only y, so startY is one less. At d = 0 no step was taken.
                        int startY = d != 0 && x == startX ? y - 1 : y;
                        // Follows matching items along the diagonal for as long as they match.
                        while (x < oldEnd && y < newEnd && callback.areItemsSame(x, y)) {
                            x++;
                            y++;
                        }
                        forward[k + center] = x;
                        if (checkForward) {
                            int backwardK = delta - k;
                            // The paths meet when the backward path on the mirrored diagonal delta
                            // - k has already reached x or less; the snake is then stored with
                            // flag 0 to mark it as forward.
                            if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + center] <= x) {
                                snake[0] = startX;
                                snake[1] = startY;
                                snake[2] = x;
                                snake[3] = y;
                                snake[4] = 0;
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        boolean checkBackward = delta % 2 == 0;
                        for (int k = minK; k <= d; k += 2) {
                            int endX;
                            int x;
                            // Mirror of the forward rule: the search moves left from k - 1 unless
                            // k + 1 has the smaller x, in which case it moves up from k + 1.
                            if (k != minK && (k == d || backward[k + 1 + center] >= backward[k - 1 + center])) {
                                endX = backward[k - 1 + center];
                                x = endX - 1;
                            } else {
                                endX = backward[k + 1 + center];
                                x = endX;
                            }
                            // Backward y is derived from the diagonal relative to the range end.
                            int y = newEnd - (oldEnd - x - k);
                            // endY is the point after the single edit step, one row lower when
                            // that step went upward.
                            int endY = d != 0 && x == endX ? y + 1 : y;
                            while (x > oldStart && y > newStart && callback.areItemsSame(x - 1, y - 1)) {
                                x--;
                                y--;
                            }
                            backward[k + center] = x;
                            if (checkBackward) {
                                int forwardK = delta - k;
                                // A meeting here stores the snake with flag 1, with its matched
                                // run first and the edit step after it.
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + center] >= x) {
                                    snake[0] = x;
                                    snake[1] = y;
                                    snake[2] = endX;
                                    snake[3] = endY;
                                    snake[4] = 1;
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    // No meeting at this d, so the search widens by one edit.
                    if (!found) {
                        d++;
                        continue;
                    }
                    // Only snakes with at least one matched pair become diagonals.
                    if (Math.min(snake[2] - snake[0], snake[3] - snake[1]) > 0) {
                        int snakeEndY = snake[3];
                        int snakeStartY = snake[1];
                        int snakeEndX = snake[2];
                        int snakeStartX = snake[0];
                        // Width and height differ when the snake includes its edit step, and that
                        // step is cut off. A backward snake keeps its start, since its step is at
                        // the end. A forward snake from (2,3) to (5,7) is taller than it is wide,
                        // so its step was an insertion and the diagonal is (2,4) with length 3.
                        if (snakeEndY - snakeStartY != snakeEndX - snakeStartX) {
                            if (snake[4] != 0) {
                                diagonals.pushDiagonal(snakeStartX, snakeStartY, Math.min(snakeEndX - snakeStartX, snakeEndY - snakeStartY));
                            } else if (snakeEndY - snakeStartY > snakeEndX - snakeStartX) {
                                diagonals.pushDiagonal(snakeStartX, snakeStartY + 1, Math.min(snakeEndX - snakeStartX, snakeEndY - snakeStartY));
                            } else {
                                diagonals.pushDiagonal(snakeStartX + 1, snakeStartY, Math.min(snakeEndX - snakeStartX, snakeEndY - snakeStartY));
                            }
                        } else {
                            diagonals.pushDiagonal(snakeStartX, snakeStartY, snakeEndX - snakeStartX);
                        }
                    }
                    // The parts before and after the snake go back on the stack to be searched on
                    // their own.
                    ranges.pushRange(oldStart, snake[0], newStart, snake[1]);
                    ranges.pushRange(snake[2], oldEnd, snake[3], newEnd);
                    // Leaves the d loop once this range has been split.
                    break;
                }
            }
        }
        int diagonalCount = diagonals.size;
        if (diagonalCount % 3 != 0) {
            throw new IllegalStateException("Array size not a multiple of 3");
        }
        int newIndex = 0;
        // The walk below needs the triples ascending, because ranges are popped in stack order,
        // not position order.
        if (diagonalCount > 3) {
            diagonals.sortDiagonals(0, diagonalCount - 3, 3);
        }
        // Sentinel at the end, so that items after the last match are still removed and inserted.
        diagonals.pushDiagonal(oldSize, newSize, 0);
        int oldIndex = 0;
        int i = 0;
        // For each diagonal, the walk removes old items before x, inserts new items before y, then
        // pairs size items. Old [A,B] and new [B,C] give remove(0) and same(1,0), then the
        // sentinel gives insert(1). Removal indices are old-list positions and are not shifted by
        // earlier calls.
        while (i < diagonals.size) {
            int x = diagonals.values[i];
            int size = diagonals.values[i + 2];
            int y = diagonals.values[i + 1];
            int sameCount = diagonals.values[i + 2];
            i += 3;
            for (; oldIndex < x; oldIndex++) {
                callback.remove(oldIndex);
            }
            for (; newIndex < y; newIndex++) {
                callback.insert(newIndex);
            }
            for (; sameCount > 0; sameCount--) {
                callback.same(oldIndex, newIndex);
                oldIndex++;
                newIndex++;
            }
        }
    }
}
