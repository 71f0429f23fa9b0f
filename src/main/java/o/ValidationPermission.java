/*
 * Permission that keeps a set of names, seeded with the constructor's name, and reports that set
 * as its actions string. implies succeeds for another ValidationPermission that has the same name
 * or whose names are all contained in this set. equals and hashCode use only the name set.
 */
package o;

import java.security.Permission;
import java.util.HashSet;
import java.util.Set;

public class ValidationPermission extends Permission {
    private final Set<String> names = new HashSet<>();

    @Override
    public boolean implies(Permission perm) {
        if (perm instanceof ValidationPermission other) {
            if (getName().equals(other.getName())) {
                return true;
            }
            if (names.containsAll(other.names)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return names.hashCode();
    }

    @Override
    public String getActions() {
        return names.toString();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ValidationPermission other
            && names.equals(other.names);
    }

    public ValidationPermission(String arg) {
        super(arg);
        names.add(arg);
    }
}
