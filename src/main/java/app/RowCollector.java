/*
 * Defines four queries keyed by a RowRequest: pivot sets, row allocations, insertions for a given
 * pivot set, and color effects. The nested EmptyRowCollector is a single shared instance whose
 * methods check their arguments for null and then return SharedLists.EMPTY.
 */
package app;

import java.util.Collection;

public interface RowCollector {

    Collection<PivotSet> pivotSetsFor( RowRequest request );

    Collection<RowAllocation> allocationsFor( final RowRequest request );

    Collection<InsertResult> insertionsFor( PivotSet pivotSet, RowRequest request );

    Collection<ColorEffect> colorEffectsFor( RowRequest request );


    final class EmptyRowCollector implements RowCollector {

        /**
         * The private constructor means callers must use INSTANCE.
         */
        private EmptyRowCollector() {

        }

        public static final EmptyRowCollector INSTANCE = new EmptyRowCollector();

        @Override
        public final Collection<RowAllocation> allocationsFor( final RowRequest request ) {
            // The argument check runs before the result is returned, so a null request goes to
            // ParameterChecks rather than getting an empty collection.
            ParameterChecks.checkNotNull(request, "");
            // Each method here returns the same SharedLists.EMPTY object, whatever the
            // collection's element type.
            return SharedLists.EMPTY;
        }

        @Override
        public final Collection<InsertResult> insertionsFor( PivotSet pivotSet, RowRequest request ) {
            ParameterChecks.checkNotNull(pivotSet, "");
            ParameterChecks.checkNotNull(request, "");
            return SharedLists.EMPTY;
        }

        @Override
        public final Collection<PivotSet> pivotSetsFor( RowRequest request ) {
            ParameterChecks.checkNotNull(request, "");
            return SharedLists.EMPTY;
        }

        @Override
        public final Collection<ColorEffect> colorEffectsFor( RowRequest request ) {
            ParameterChecks.checkNotNull(request, "");
            return SharedLists.EMPTY;
        }

    }

}
