/*
 * Defines a scope whose entries and values are looked up by identifier and location, and which
 * exposes three identifier sets. Nested types add a helper that checks both arguments and then
 * calls findEntries. A holder supplies the default identifier predicate, and an empty scope
 * returns the shared empty set from all three set getters.
 */
package app;

import java.util.Collection;
import java.util.Set;

public interface NamedScope extends Scope {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * instance.
     */
    public static final ElementPredicates PREDICATES = ElementPredicates.INSTANCE;

    Set<Identifier> getPrimarySet();

    Set<Identifier> getSecondarySet();

    @Override
    Collection<? extends EntryDescriptor> findEntries(Identifier identifier, Location location);

    Collection<? extends ValueDescriptor> findValues(Identifier identifier, Location location);

    Set<Identifier> getTertiarySet();

    final class Delegate {
        public static void delegate(NamedScope scope, Identifier identifier, Location location) {
            NullChecks.checkParameter(identifier, "");
            NullChecks.checkParameter(location, "");
            // Viewed as a Scope, so the call below goes through Scope.findEntries; its result is
            // discarded.
            Scope baseScope = scope;
            NullChecks.checkParameter(identifier, "");
            NullChecks.checkParameter(location, "");
            baseScope.findEntries(identifier, location);
        }
    }

    public final class ElementPredicates {
        private static final UnaryFunction<Identifier, Boolean> predicate;
        static final ElementPredicates INSTANCE = new ElementPredicates();

        private ElementPredicates() {
        }

        static {
            // Read once from DefaultNameFilter.INSTANCE when the class initialises, then returned
            // unchanged by getPredicate.
            UnaryFunction filter;
            filter = DefaultNameFilter.INSTANCE;
            predicate = filter;
        }

        public static UnaryFunction<Identifier, Boolean> getPredicate() {
            return predicate;
        }

        // Accepts every identifier.
        static boolean access$600(Identifier identifier) {
            // After the null check the identifier is ignored and true is returned, so nothing is
            // filtered out.
            NullChecks.checkParameter(identifier, "");
            return true;
        }
    }

    public final class EmptySet extends AbstractNamedScope {
        public static final EmptySet INSTANCE = new EmptySet();

        private EmptySet() {
        }

        @Override
        public final Set<Identifier> getTertiarySet() {
            Set<Identifier> set;
            // All three getters return the same EmptySets.INSTANCE through an unchecked cast to
            // Set.
            set = (Set) EmptySets.INSTANCE;
            return set;
        }

        @Override
        public final Set<Identifier> getSecondarySet() {
            Set<Identifier> set;
            set = (Set) EmptySets.INSTANCE;
            return set;
        }

        @Override
        public final Set<Identifier> getPrimarySet() {
            Set<Identifier> set;
            set = (Set) EmptySets.INSTANCE;
            return set;
        }
    }
}
