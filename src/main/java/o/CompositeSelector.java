/*
 * Combines a list of selectors into one selector. It is enabled only when every part is enabled,
 * and it matches when any part matches. It selects by asking the parts in list order and returning
 * the first non-null selection.
 */
package o;

import java.util.Collection;

public final class CompositeSelector implements Selector {
    private final java.util.List<Selector> selectors;

    @Override
    public final boolean isEnabled() {
        final Iterable<Selector> iterable = selectors;
        // An empty list skips the loop, so a composite with no selectors counts as enabled.
        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
            final java.util.Iterator<Selector> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isEnabled()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean matches(Candidate candidate) {
        NullChecks.checkNotNull(candidate, "");
        // Stops at the first selector that matches, in list order; an empty list gives false.
        final java.util.Iterator iterator = ((ItemSequence) new IterableSequence((Iterable) selectors)).iterator();
        while (iterator.hasNext()) {
            if (((Selector) iterator.next()).matches(candidate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Selection select(Candidate candidate) {
        NullChecks.checkNotNull(candidate, "");
        // The sequences are chained, so each selector's select runs only while the iterator looks
        // for the first non-null result.
        final ItemSequence sequence = (ItemSequence) new IterableSequence((Iterable) selectors);
        // Each selector's selection for the candidate, with the null ones left out.
        final ItemSequence selections = (ItemSequence) new MatchingSequence<>(sequence, new SelectFunction(candidate));
        final UnaryFunction isNull = (UnaryFunction) IsNullPredicate.INSTANCE;
        // The false flag keeps the items for which IsNullPredicate fails, which drops the null
        // selections.
        final ItemSequence filteredSequence = (ItemSequence) new FilteredSequence<>(selections, false, isNull);
        final java.util.Iterator iterator = filteredSequence.iterator();
        Object next;
        // When no selector yields a selection, including an empty list, the result is null.
        if (!iterator.hasNext()) {
            next = null;
        } else {
            next = iterator.next();
        }
        return (Selection) next;
    }

    @Override
    public final java.util.Iterator<Selection> iterator() {
        final ItemSequence sequence = (ItemSequence) new IterableSequence((Iterable) selectors);
        final Traversal traversal = Traversal.DEFAULT;
        // Builds a new chain over the selector list on each call.
        return ((ItemSequence) new SortedSequence<>(sequence, traversal,
                (UnaryFunction) PredicateConstants.ALWAYS_TRUE)).iterator();
    }

    public CompositeSelector(java.util.List<? extends Selector> selectors) {
        NullChecks.checkNotNull(selectors, "");
        // Keeps the caller's list itself, so later changes to that list change this composite.
        this.selectors = (java.util.List<Selector>) selectors;
    }

    public CompositeSelector(Selector... selectors) {
        // Wraps the varargs array in a list and passes it to the list constructor.
        this(ArrayUtil.toList(selectors));
    }

    static Selection access$600(Candidate candidate, Selector selector) {
        NullChecks.checkNotNull(selector, "");
        // Asks one selector for its selection of the candidate.
        return selector.select(candidate);
    }

    static ItemSequence access$700(Selector selector) {
        NullChecks.checkNotNull(selector, "");
        final Iterable iterable = (Iterable) selector;
        // Treats the selector as an Iterable and wraps it in a sequence.
        return (ItemSequence) new IterableSequence(iterable);
    }
}
