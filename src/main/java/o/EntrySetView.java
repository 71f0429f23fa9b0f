/*
 * Set view of a MapStore's entries. contains and size query the store directly. Iteration walks
 * the store's segments through a SegmentedEntryIterator.
 */
package o;

public final class EntrySetView<K, V> extends AbstractSetView implements EntryCollection<java.util.Map.Entry<? extends K, ? extends V>>
{
	private final MapStore<K, V> store;

	public EntrySetView(MapStore<K, V> store)
	{
		this.store = store;
	}

	@Override
    public final boolean contains(Object obj)
	{
		if (!(obj instanceof java.util.Map.Entry<?, ?>))
		{
			return false;
		}

		java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) obj;

		if (!(entry instanceof java.util.Map.Entry<?, ?>))
		{
			return false;
		}

		// A null result can mean either an absent key or a key mapped to null, so that case is
		// resolved below with containsKey.
		V storedValue = store.get(entry.getKey());

		if (storedValue != null)
		{
			return Checks.equal(storedValue, entry.getValue());
		}
		else
		{
			// For example, entry (k, null) matches only if the store holds key k with a null
			// value.
			return entry.getValue() == null && store.containsKey(entry.getKey());
		}
	}

	@Override
    public final int size()
	{
		return store.size();
	}

	@Override
    public final java.util.Iterator<java.util.Map.Entry<K, V>> iterator()
	{
		return (java.util.Iterator) new SegmentedEntryIterator<>(store.segments());
	}
}
