/*
 * Backs a package fragment with deserialized proto data. The constructor builds a name resolver
 * from the proto's qualified-name and string tables, plus a class finder over the proto's classes.
 * It keeps the proto until initialize consumes it to build the member scope. initialize must run
 * exactly once, before getMemberScope, which cannot return a scope that is still unset. The two
 * static helpers back the function objects handed to the class finder and the scope: one yields a
 * class source reference, and the other lists the short names of the top-level classes the finder
 * knows.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractPackageFragment extends FragmentBase {
    private DeclarationScope memberScope;
    private Proto.FragmentData packageProto;
    final ContainerSource nameTable;
    private final FragmentMetadata nameResolver;
    private final TableNameResolver tableResolver;
    final ProtoClassFinder classFinder;

    public AbstractPackageFragment(QualifiedName name, Storage storage, OwnerModule module, Proto.FragmentData proto, FragmentMetadata metadata) {
        super(name, storage, module);
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(storage, "");
        NullChecks.checkParameter(module, "");
        NullChecks.checkParameter(proto, "");
        NullChecks.checkParameter(metadata, "");
        this.nameResolver = metadata;
        this.nameTable = null;
        Proto.QualifiedNameTable qualifiedNames = proto.qualifiedNames;
        NullChecks.checkExpression(qualifiedNames, "");
        Proto.StringTable strings = proto.strings;
        NullChecks.checkExpression(strings, "");
        // Both tables must be present; this one resolver serves the class finder now and the
        // member scope later.
        TableNameResolver resolver = new TableNameResolver(qualifiedNames, strings);
        this.tableResolver = resolver;
        this.classFinder = new ProtoClassFinder(proto, (NameLookup) resolver, this.nameResolver, new ClassSourceFunction(this));
        // Held only until initialize, which clears it; a non-null value is what marks the fragment
        // as not yet initialized.
        this.packageProto = proto;
    }

    @Override
    public final ClassFinder getClassFinder() {
        return (ClassFinder)this.classFinder;
    }

    @Override
    public final void initialize(Components components) {
        NullChecks.checkParameter(components, "");
        Proto.FragmentData proto = this.packageProto;
        if (proto == null) {
            throw new IllegalStateException("Repeated call to DeserializedPackageFragmentImpl::initialize".toString());
        }
        // Cleared before the scope is built, so a second call fails at the check above instead of
        // building a second scope.
        this.packageProto = null;
        FragmentDescriptor descriptor = (FragmentDescriptor)this;
        Proto.PackageData packageData = proto.packageData;
        NullChecks.checkExpression(packageData, "");
        NameLookup lookup = (NameLookup)this.tableResolver;
        FragmentMetadata metadata = this.nameResolver;
        String valueOf = String.valueOf(this);
        StringBuilder sb = new StringBuilder();
        sb.append("scope of ");
        sb.append(valueOf);
        // The scope's debug name is "scope of " followed by this fragment's string form.
        String obj = sb.toString();
        this.memberScope = new FragmentScope(descriptor, packageData, lookup, metadata, null, components, obj, new ClassNamesFunction(this));
    }

    @Override
    public final DeclarationScope getMemberScope() {
        DeclarationScope scope = this.memberScope;
        if (scope != null) {
            return scope;
        }
        // Reached only while initialize has not yet set the scope.
        NullChecks.throwUninitialized("");
        return null;
    }

    /**
     * Returns SourceRef.NONE whatever the key.
     */
    static SourceRef access$600(AbstractPackageFragment fragment, ClassKey key) {
        NullChecks.checkParameter(key, "");
        ContainerSource source = fragment.nameTable;
        SourceRef none = SourceRef.NONE;
        NullChecks.checkExpression(none, "");
        return none;
    }

    static Collection access$700(AbstractPackageFragment fragment) {
        Iterable keys = fragment.classFinder.protoByClass.keySet();
        Collection topLevel = new ArrayList<>();
        // Keeps the top-level classes that are not blocked
        for (Object key : keys) {
            ClassKey classKey = (ClassKey) key;
            // A class counts as top level when the parent of its relative name has empty text,
            // that is, it has no enclosing class.
            if (classKey.relativeName.parent().path.text.isEmpty()) {
                ClassFactory.Companion companion = ClassFactory.COMPANION;
                if (!ClassFactory.blockedClasses().contains(classKey)) {
                    topLevel.add(key);
                }
            }
        }
        NullChecks.checkParameter(topLevel, "");
        // Presized to the filtered count, since each kept key yields exactly one short name.
        Collection names = new ArrayList<>(topLevel.size());
        for (ClassKey classKey : (Iterable<ClassKey>) topLevel) {
            SymbolName shortName = classKey.relativeName.path.shortName();
            if (shortName == null) {
                QualifiedName.reportNull(9);
            }
            NullChecks.checkExpression(shortName, "");
            names.add(shortName);
        }
        return names;
    }
}
