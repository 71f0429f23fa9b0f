/*
 * Computes an offset from a fill size, a cell size and an item count, with separate rules when the
 * dimension is reversed. For example, fill 5, cell 3 and count 10 give 5 - 3 = 2 when not reversed
 * and 5 when reversed, because 10 - 3 > 5.
 */
package o;

public final class DividerDrawable
{
	public final static int compute(int fillSize, final int cellSize, final int itemCount, final boolean dimIsReversed)
	{
		int result = 0;
		// When the cell is not smaller than the count, the result is 0 if reversed and itemCount -
		// cellSize, which is zero or negative, otherwise.
		if (cellSize < itemCount)
		{
			boolean notReversed = !dimIsReversed;
			if (notReversed ? cellSize <= fillSize : itemCount - cellSize > fillSize)
			{
				if (dimIsReversed)
				{
					return fillSize;
				}
				fillSize -= cellSize;
				return fillSize;
			}
			if (dimIsReversed ? cellSize <= fillSize : itemCount - cellSize > fillSize)
			{
				if (notReversed)
				{
					return fillSize;
				}
				fillSize -= cellSize;
				return fillSize;
			}
			if (notReversed)
			{
				return result;
			}
		}
		else if (dimIsReversed)
		{
			return result;
		}
		result = itemCount - cellSize;
		return result;
	}
}
