/*
 * Entry iterator over a SegmentTable. Each construction passes the table to the base class
 * together with a new array of eight DefaultSegment instances, so no two iterators share segments.
 */
package o;

public final class SegmentedEntryIterator<K, V> extends SegmentedIteratorBase<K, V, java.util.Map.Entry<? extends K, ? extends V>>
{
	public SegmentedEntryIterator(SegmentTable<K, V> table)
	{
		super(table, segments());
	}

	private final static Segment[] segments()
	{
		Segment[] ret = new Segment[8];

		for (int i = 0; i < ret.length; i++)
		{
			ret[i] = new DefaultSegment<>();
		}

		return ret;
	}
}
