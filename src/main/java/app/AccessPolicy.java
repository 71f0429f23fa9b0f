/*
 * Decides whether a driver may use a table through two stateless singleton policies: one permits
 * every pair, and the other refuses any table that carries the excluded marker.
 */
package app;

public interface AccessPolicy {
    boolean isAllowed(Driver driver, Table table);

    final class AllowAll implements AccessPolicy {
        public static final AllowAll INSTANCE = new AllowAll();

        private AllowAll() {
        }

        @Override
        public final boolean isAllowed(Driver driver, Table table) {
            Checks.checkParameterNotNull(driver, "");
            Checks.checkParameterNotNull(table, "");
            return true;
        }
    }

    final class DenyMatching implements AccessPolicy {
        public static final DenyMatching INSTANCE = new DenyMatching();

        private DenyMatching() {
        }

        @Override
        public final boolean isAllowed(Driver driver, Table table) {
            Checks.checkParameterNotNull(driver, "");
            Checks.checkParameterNotNull(table, "");
            // A table is refused only when its markers include Markers.excludedMarker(); the
            // driver never affects the result.
            return !table.markers().contains(Markers.excludedMarker());
        }
    }
}
