/*
 * Combines a list of criteria into one specification that holds only when all of them hold. Match
 * lookups ask each criterion in list order and add its matches to one shared collection. flatMap
 * takes the union of the candidates that each criterion returns. The text passed to the
 * constructor is what toString returns.
 */
package o;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class CompositeSpecification implements Specification {
    private final java.util.List<Criterion> specifications;
    private final String description;

    @Override
    @NonNullResult
    public final java.util.List<Match> getMatches(Candidate candidate) {
        // Gathers into a fresh list and then converts it through CollectionUtil.toList, so the
        // caller does not get the working ArrayList.
        NullChecks.checkNotNull(candidate, "");
        final ArrayList<Match> matches = new ArrayList<>();
        for (Criterion criterion : specifications) {
            CriteriaKt.collectMatches(criterion, candidate, (Collection) matches);
        }
        return CollectionUtil.toList((Iterable) matches);
    }

    @Override
    public final void addMatches(Candidate candidate, Collection<Match> collection) {
        NullChecks.checkNotNull(candidate, "");
        NullChecks.checkNotNull(collection, "");
        for (Criterion criterion : specifications) {
            CriteriaKt.collectMatches(criterion, candidate, collection);
        }
    }

    @Override
    public final boolean matches(Candidate candidate) {
        NullChecks.checkNotNull(candidate, "");
        final Iterable<Criterion> iterable = specifications;
        // With no criteria the specification counts as satisfied.
        if ((iterable instanceof Collection) && ((Collection<?>) iterable).isEmpty()) {
            return true;
        } else {
            final java.util.Iterator<Criterion> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final Criterion criterion = iterator.next();
                // Returns false at the first failing criterion, and the criteria after it are not
                // checked.
                if (!CriteriaKt.isSatisfied(criterion, candidate)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final Collection<Candidate> flatMap(Candidate candidate, UnaryFunction<? super Input, Boolean> code) {
        NullChecks.checkNotNull(candidate, "");
        NullChecks.checkNotNull(code, "");
        // A HashSet, so a candidate that several criteria return appears only once, and the order
        // of the result is not kept.
        final AbstractCollection<Candidate> result = new HashSet<>();
        for (Criterion criterion : specifications) {
            result.addAll(criterion.flatMap(candidate, code));
        }
        return (Collection) result;
    }

    @Override
    public final String toString() {
        return description;
    }

    public CompositeSpecification(java.util.List<? extends Criterion> specifications, String description) {
        NullChecks.checkNotNull(specifications, "");
        NullChecks.checkNotNull(description, "");
        this.specifications = (java.util.List<Criterion>) specifications;
        this.description = description;
        specifications.size();
        CollectionUtil.toSet((Iterable) specifications).size();
    }
}
