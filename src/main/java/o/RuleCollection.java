/*
 * Holds a fixed collection of inTransaction rules and answers queries about a getRotationX
 * subject. A rule counts as matching when
 * getGroupOfPlatformPermission.onActivityResized(rule.onActivityLayout(), subject) returns true.
 * The queries differ in what they do with matches: append them to a caller's collection, return
 * them in a new list, report whether none match, or build a mapped and filtered sequence. The
 * rules are stored by reference, not copied.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RuleCollection implements createInMemory {
    private final Collection<inTransaction> rules;

    /**
     * The argument is cast and stored as is, so later changes the caller makes to it show up in
     * every query.
     */
    public RuleCollection(Collection<? extends inTransaction> rules) {
        getGroupOfPlatformPermission.extraCallback(rules, "");
        this.rules = (Collection<inTransaction>) rules;
    }

    /**
     * Appends matching rules to the given collection in iteration order. The collection is not
     * cleared first, so its earlier contents stay, and a rule already present may be added again,
     * depending on the collection type.
     */
    @Override // o.createInMemory
    public final void extraCallback(getRotationX subject, Collection<inTransaction> collection) {
        getGroupOfPlatformPermission.extraCallback(subject, "");
        getGroupOfPlatformPermission.extraCallback(collection, "");
        for (Object obj : this.rules) {
            if (getGroupOfPlatformPermission.onActivityResized(((inTransaction) obj).onActivityLayout(), subject)) {
                collection.add((inTransaction) obj);
            }
        }
    }

    /**
     * Returns true when no rule matches, including when rules is empty. The loop stops at the
     * first match and returns false.
     */
    @Override // o.createInMemory
    public final boolean onActivityResized(getRotationX subject) {
        getGroupOfPlatformPermission.extraCallback(subject, "");
        Iterable<inTransaction> iterable = this.rules;
        boolean noneMatch = true;
        // Because rules is always a Collection, this reduces to a non-empty check. An empty
        // collection skips the loop and leaves noneMatch true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<inTransaction> it = iterable.iterator();
            while (it.hasNext()) {
                if (getGroupOfPlatformPermission.onActivityResized(it.next().onActivityLayout(), subject)) {
                    noneMatch = false;
                    break;
                }
            }
        }
        return noneMatch;
    }

    /**
     * Uses the same match test as extraCallback but collects into a new ArrayList, so no matches
     * gives an empty list, not null.
     */
    @Override // o.createInMemory
    @supportsUploading
    public final List<inTransaction> onActivityLayout(getRotationX subject) {
        getGroupOfPlatformPermission.extraCallback(subject, "");
        Iterable<inTransaction> iterable = this.rules;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (getGroupOfPlatformPermission.onActivityResized(((inTransaction) obj).onActivityLayout(), subject)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Builds a chain over rules. It wraps them as a getMajorVersion sequence, maps each element
     * with yieldIfContendedSafely.onActivityResized, filters with a yieldIfContended built from
     * subject (flag true), and passes the result to getMinorVersion.extraCallback, whose return is
     * cast to Collection.
     */
    @Override // o.createInMemory
    public final Collection<getRotationX> onActivityResized(getRotationX subject, getStagedSessionErrorCode<? super isPivotExplicitlySet, Boolean> function1) {
        getGroupOfPlatformPermission.extraCallback(subject, "");
        getGroupOfPlatformPermission.extraCallback(function1, "");
        Iterable iterable = this.rules;
        getGroupOfPlatformPermission.extraCallback(iterable, "");
        getMajorVersion iterableSequence = (getMajorVersion) new onPackageRemoved$ICustomTabsCallback(iterable);
        yieldIfContendedSafely subjectMapper = yieldIfContendedSafely.onActivityResized;
        getGroupOfPlatformPermission.extraCallback(iterableSequence, "");
        getGroupOfPlatformPermission.extraCallback(subjectMapper, "");
        getMajorVersion mappedSequence = (getMajorVersion) new getLights<>(iterableSequence, subjectMapper);
        yieldIfContended subjectFilter = new yieldIfContended(subject);
        getGroupOfPlatformPermission.extraCallback(mappedSequence, "");
        getGroupOfPlatformPermission.extraCallback(subjectFilter, "");
        return (Collection) getMinorVersion.extraCallback((getMajorVersion) new onAuthenticationFailed<>(mappedSequence, true, subjectFilter));
    }

    /**
     * Returns the subject of one rule, i.e. rule.onActivityLayout().
     */
    static getRotationX access$600(inTransaction rule) {
        getGroupOfPlatformPermission.extraCallback(rule, "");
        return rule.onActivityLayout();
    }

    /**
     * True only when candidate.ICustomTabsCallback.onActivityLayout is non-empty and
     * candidate.onActivityLayout() matches subject. The && short-circuits, so an empty one skips
     * the comparison entirely.
     */
    static boolean access$700(getRotationX subject, getRotationX candidate) {
        getGroupOfPlatformPermission.extraCallback(candidate, "");
        return !candidate.ICustomTabsCallback.onActivityLayout.isEmpty()
                && getGroupOfPlatformPermission.onActivityResized(candidate.onActivityLayout(), subject);
    }
}
