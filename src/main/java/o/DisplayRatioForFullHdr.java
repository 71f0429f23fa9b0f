/*
 * Lookup over a source of entries that turns each source entry into a resolved one through a
 * memoized function from the context's storage. When that yields nothing, it falls back to a
 * mapper that works from the key, the source and the context. find tries the cache first, and
 * contains is simply find returning non-null. Iteration yields every mapped source entry, then the
 * entry for the standard fallback key, with nulls dropped.
 */
package o;

public final class DisplayRatioForFullHdr
	implements EntryLookup
{
	public DisplayRatioForFullHdr(LookupContext factory, EntrySource delegate)
	{
		this(factory, delegate, false);
	}

	public DisplayRatioForFullHdr(LookupContext factory, EntrySource delegate, boolean strictMode)
	{
		super();
		NullChecks.checkNotNull((Object)factory, "");
		NullChecks.checkNotNull((Object)delegate, "");
		this.factory = factory;
		this.delegate = delegate;
		this.strict = strictMode;
		// The resolver calls back into access$600, so source entries are mapped with this lookup's
		// context and strict flag.
		this.cache = factory.components.storage.memoize(new EntryResolver(this));
	}

	@Override
	public final boolean contains(final EntryKey key)
	{
		NullChecks.checkNotNull((Object)key, "");
		return this.find(key) != null;
	}

	@Override
	public final ResolvedEntry find(final EntryKey key)
	{
		NullChecks.checkNotNull((Object)key, "");
		final SourceEntry delegateKey = this.delegate.findEntry(key);
		ResolvedEntry cachedCodec;
		// A key missing from the source and a null cached mapping both fall through to the mapper,
		// so contains can be true for keys the source does not hold.
		if (delegateKey != null)
		{
			cachedCodec = (ResolvedEntry)((UnaryFunction)this.cache).invoke(delegateKey);
			if (cachedCodec != null)
			{
				return cachedCodec;
			}
		}
		final EntryMapper mapper = EntryMapper.INSTANCE;
		cachedCodec = EntryMapper.findMapped(key, this.delegate, this.factory);
		return cachedCodec;
	}

	@Override
	public final java.util.Iterator<ResolvedEntry> iterator()
	{
		final Iterable iterable = (Iterable)this.delegate.entries();
		NullChecks.checkNotNull((Object)iterable, "");
		final LazySequence entrySequence = (LazySequence)new IterableSequence(iterable);
		final UnaryFunction resolver = (UnaryFunction)this.cache;
		NullChecks.checkNotNull((Object)entrySequence, "");
		NullChecks.checkNotNull((Object)resolver, "");
		final LazySequence sequence = (LazySequence)new MappedSequence<>(entrySequence, resolver);
		final EntryMapper mapper = EntryMapper.INSTANCE;
		// The fallback-key entry is appended after the source entries; if it is null, the filter
		// below removes it.
		final LazySequence withMapped = SequenceOps.plus(sequence, EntryMapper.findMapped(KnownKeys.standard.fallbackKey, this.delegate, this.factory));
		NullChecks.checkNotNull((Object)withMapped, "");
		final UnaryFunction isNull = (UnaryFunction)IsNullPredicate.INSTANCE;
		NullChecks.checkNotNull((Object)withMapped, "");
		NullChecks.checkNotNull((Object)isNull, "");
		// With false, elements that match the null predicate are dropped, so the caller never
		// receives a null.
		final LazySequence filtered = (LazySequence)new FilteringSequence<>(withMapped, false, isNull);
		NullChecks.checkNotNullValue((Object)filtered, "");
		return filtered.iterator();
	}

	@Override
	public final boolean isEmpty() {
        // Empty requires both that the source has no entries and that it reports no tabs.
        return this.delegate.entries().isEmpty() && !this.delegate.hasTabs();
    }

	static ResolvedEntry access$600(DisplayRatioForFullHdr lookup, SourceEntry entry)
	{
		NullChecks.checkNotNull((Object)entry, "");
		final EntryMapper mapper = EntryMapper.INSTANCE;
		return EntryMapper.map(entry, lookup.factory, lookup.strict);
	}

	final LookupContext factory;
	private final EntrySource delegate;
	private final CachedFunction<SourceEntry, ResolvedEntry> cache;
	final boolean strict;
}
