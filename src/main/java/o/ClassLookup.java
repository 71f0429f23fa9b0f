/*
 * Resolves a qualified class name to a symbol in a module and, when no class resolves, has a
 * factory build one. findSymbol tries the module from ModuleLinks.linked first and the given
 * module second. lookup walks the name segments from the package scope through each found class's
 * inner scope. findClass keeps only ResolvedClass results, and findClassOrCreate calls the factory
 * only when findClass returns null.
 */
package o;

import java.util.List;

public final class ClassLookup {
    public static final ResolvedSymbol findSymbol(ModuleEntry module, QualifiedClassName classId) {
        NullChecks.checkParameter(module, "");
        NullChecks.checkParameter(classId, "");
        ModuleEntry linkedModule = ModuleLinks.linked(module);
        if (linkedModule == null) {
            return lookup(module, classId);
        }
        // The linked module is tried first; the module itself is the fallback.
        ResolvedSymbol symbol = lookup(linkedModule, classId);
        return symbol != null ? symbol : lookup(module, classId);
    }

    // Resolves the first name segment in the package scope, then each following segment in the scope of the class found before it.
    private static ResolvedSymbol lookup(ModuleEntry module, QualifiedClassName classId) {
        PackageEntry packageEntry = module.packageOf(classId.packageName);
        List<NameSegment> segments = classId.relativeName.path.segments();
        if (segments == null) {
            NullReports.reportNull(11);
        }
        NullChecks.checkResult(segments, "");
        SymbolScope scope = packageEntry.scope();
        Object first = Lists.first(segments);
        NullChecks.checkResult(first, "");
        ResolvedSymbol symbol = scope.find((NameSegment) first, (LookupSource) LookupSources.FROM_DESERIALIZATION);
        if (symbol == null) {
            return null;
        }
        // For a name with segments Outer and Inner, Outer comes from the package scope and Inner
        // from Outer's inner scope; with one segment the loop is skipped and the package-scope
        // symbol is returned even if it is not a class.
        for (NameSegment segment : segments.subList(1, segments.size())) {
            if (!(symbol instanceof ResolvedClass)) {
                return null;
            }
            SymbolScope innerScope = ((ResolvedClass) symbol).innerScope();
            NullChecks.checkNotNull(segment);
            ResolvedSymbol next = innerScope.find(segment, (LookupSource) LookupSources.FROM_DESERIALIZATION);
            // A segment that is missing or names a non-class symbol ends the walk with null rather
            // than a partial match.
            if (!(next instanceof ResolvedClass)) {
                return null;
            }
            symbol = (ResolvedSymbol) next;
        }
        return symbol;
    }

    public static final ResolvedClass findClass(ModuleEntry module, QualifiedClassName classId) {
        NullChecks.checkParameter(module, "");
        NullChecks.checkParameter(classId, "");
        ResolvedSymbol symbol = findSymbol(module, classId);
        // lookup can return a non-class symbol for a single-segment name, so any such result
        // becomes null here.
        if (!(symbol instanceof ResolvedClass)) {
            symbol = null;
        }
        return (ResolvedClass) symbol;
    }

    public static final ResolvedClass findClassOrCreate(ModuleEntry module, QualifiedClassName classId, ClassFactory factory) {
        NullChecks.checkParameter(module, "");
        NullChecks.checkParameter(classId, "");
        NullChecks.checkParameter(factory, "");
        ResolvedClass found = findClass(module, classId);
        if (found != null) {
            return found;
        }
        // The factory gets classId together with a list made by mapping, through ElementMapper,
        // the sequence SequenceOps.generate builds from classId and the outerClassId property.
        ValueSequence outerIds = SequenceOps.generate(classId, (UnaryFunction) OuterClassIdProperty.INSTANCE);
        ElementMapper mapper = ElementMapper.INSTANCE;
        NullChecks.checkParameter(outerIds, "");
        NullChecks.checkParameter(mapper, "");
        return factory.create(classId, SequenceOps.toList((ValueSequence) new MappedSequence<>(outerIds, mapper)));
    }
}
