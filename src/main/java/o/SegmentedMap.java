/*
 * Map built from a SegmentTableFactory. Each construction gives the base class a new array of
 * eight LockingSegment instances, so no two maps share segments.
 */
package o;

public final class SegmentedMap<K, V> extends SegmentedMapBase<K, V, V>
{
	public SegmentedMap(SegmentTableFactory<K, V> factory)
	{
		super(factory, segments());
	}

	private static Segment[] segments()
	{
		Segment[] ret = new Segment[8];

		for (int i = 0; i < ret.length; i++)
		{
			ret[i] = new LockingSegment<>();
		}

		return ret;
	}
}
