/*
 * Member scope that refuses every use: each lookup, name-set query and lookup record throws
 * IllegalStateException. Lookups by a single name put the scope's debug message and the requested
 * name into the exception text. findMembers uses the debug message alone, and the name-set getters
 * and recordLookup throw with no message. Parameters are null-checked first, so a null argument is
 * reported by that check rather than by the scope's own exception.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public final class ThrowingScope extends FailingScopeBase {
    @Override
    public final Set<SymbolName> getSecondarySet() {
        throw new IllegalStateException();
    }

    @Override
    public final Set<SymbolName> getPrimarySet() {
        throw new IllegalStateException();
    }

    @Override
    public final Set<ValueMember> findValues(SymbolName name, LookupSite site) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(site, "");
        StringBuilder sb = new StringBuilder();
        sb.append(debugMessage());
        // The text reads as the debug message, then ", required name: " and the name, for example
        // "<debug>, required name: foo".
        sb.append(", required name: ");
        sb.append(name);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Set<CallableMember> findCallables(SymbolName name, LookupSite site) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(site, "");
        StringBuilder sb = new StringBuilder();
        sb.append(debugMessage());
        sb.append(", required name: ");
        sb.append(name);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Set<SymbolName> getTertiarySet() {
        throw new IllegalStateException();
    }

    @Override
    public final TypeMember findType(SymbolName name, LookupSite site) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(site, "");
        StringBuilder sb = new StringBuilder();
        sb.append(debugMessage());
        sb.append(", required name: ");
        sb.append(name);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Collection<DeclaredMember> findMembers(MemberFilter filter, OneArgFunction<? super SymbolName, Boolean> nameFilter) {
        NullChecks.checkParameter(filter, "");
        NullChecks.checkParameter(nameFilter, "");
        throw new IllegalStateException(debugMessage());
    }

    @Override
    public final void recordLookup(SymbolName name, LookupSite site) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(site, "");
        throw new IllegalStateException();
    }

    public ThrowingScope(ScopeKind kind, String... args) {
        // The varargs array is copied before it goes to the base class, so later writes to the
        // caller's array do not reach that copy.
        super(kind, (String[]) Arrays.copyOf(args, args.length));
        NullChecks.checkParameter(kind, "");
        NullChecks.checkParameter(args, "");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ThrowingScope{");
        sb.append(debugMessage());
        sb.append('}');
        return sb.toString();
    }

   @Override
   public final Collection lookupValues(SymbolName name, LookupSite site) {
        // Delegates to findValues, so it always throws too; the cast only widens the declared
        // return type.
        return (Collection)findValues(name, site);
    }

    @Override
    public final Collection lookupCallables(SymbolName name, LookupSite site) {
        return (Collection)findCallables(name, site);
    }
}
