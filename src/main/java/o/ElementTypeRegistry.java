/*
 * Turns Java annotation meta-arguments into annotation constants, using two name tables that the
 * static initializer fills once. targetsOf maps enum entry names such as TYPE or METHOD to
 * TargetKind sets and builds an array of enum-entry values under the built-in target annotation.
 * retentionOf maps one retention entry name to a RetentionKind entry under the built-in retention
 * annotation. access$600 resolves the declared type of the value parameter of the built-in target
 * class from a module scope, with an error-type fallback.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ElementTypeRegistry {
    public static final ElementTypeRegistry INSTANCE = new ElementTypeRegistry();

    /**
     * Keys are Java ElementType names, each mapped to the TargetKind set it covers; for example,
     * METHOD covers functions and both property accessors, while PACKAGE maps to an empty set and
     * so contributes no kinds.
     */
    private static final Map<String, EnumSet<TargetKind>> targetSetsByName;
    /**
     * Java's CLASS retention maps to BINARY; RUNTIME and SOURCE keep the same names.
     */
    private static final Map<String, RetentionKind> retentionByName;

    private ElementTypeRegistry() {
    }

    static {
        targetSetsByName = MapFactory.ofPairs(new KeyValuePair<String, EnumSet<TargetKind>>("PACKAGE", EnumSet.noneOf(TargetKind.class)), new KeyValuePair<String, EnumSet<TargetKind>>("TYPE", EnumSet.of(TargetKind.CLASS, TargetKind.FILE)), new KeyValuePair<String, EnumSet<TargetKind>>("ANNOTATION_TYPE", EnumSet.of(TargetKind.ANNOTATION_CLASS)), new KeyValuePair<String, EnumSet<TargetKind>>("TYPE_PARAMETER", EnumSet.of(TargetKind.TYPE_PARAMETER)), new KeyValuePair<String, EnumSet<TargetKind>>("FIELD", EnumSet.of(TargetKind.FIELD)), new KeyValuePair<String, EnumSet<TargetKind>>("LOCAL_VARIABLE", EnumSet.of(TargetKind.LOCAL_VARIABLE)), new KeyValuePair<String, EnumSet<TargetKind>>("PARAMETER", EnumSet.of(TargetKind.VALUE_PARAMETER)), new KeyValuePair<String, EnumSet<TargetKind>>("CONSTRUCTOR", EnumSet.of(TargetKind.CONSTRUCTOR)), new KeyValuePair<String, EnumSet<TargetKind>>("METHOD", EnumSet.of(TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER)), new KeyValuePair<String, EnumSet<TargetKind>>("TYPE_USE", EnumSet.of(TargetKind.TYPE)));
        retentionByName = MapFactory.ofPairs(new KeyValuePair<String, RetentionKind>("RUNTIME", RetentionKind.RUNTIME), new KeyValuePair<String, RetentionKind>("CLASS", RetentionKind.BINARY), new KeyValuePair<String, RetentionKind>("SOURCE", RetentionKind.SOURCE));
    }

    /**
     * Works in three passes: it keeps only enum arguments, appends each name's TargetKind set to
     * one list, and then wraps every kind as an enum entry. For example, TYPE followed by
     * ANNOTATION_TYPE yields CLASS, FILE and ANNOTATION_CLASS. An empty list, or one with no enum
     * arguments, gives an empty array constant.
     */
    public static AnnotationConstant<?> targetsOf(final List<? extends AnnotationArgument> p0) {
        NullChecks.checkParameter((List)p0, "");
        Iterable iterable = p0;
        final Collection collection = new ArrayList();
        for (final Object next : iterable) {
            // Arguments that are not enums are skipped silently rather than rejected.
            if (next instanceof EnumArgument) {
                collection.add(next);
            }
        }
        final Iterable list = (Iterable) collection;
        final Collection collection2 = new ArrayList();
        final Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            final String name = ((EnumArgument) iterator2.next()).entryName().text;
            if (name == null) {
                Identifier.reportNull(1);
            }
            // A name missing from the table falls back to the empty set below, so an unknown name
            // adds nothing instead of failing.
            final EnumSet<TargetKind> set = ElementTypeRegistry.targetSetsByName.get(name);
            CollectionHelpers.addAll((Collection<TargetKind>)collection2, (Iterable) ((set != null) ? ((Set) set) : (Set) EmptySetValue.INSTANCE));
        }
        final Iterable iterable2 = (Iterable) collection2;
        NullChecks.checkParameter(iterable2, "");
        // Sized to the number of kinds, because each kind produces exactly one entry.
        final Collection collection3 = new ArrayList(((Collection) iterable2).size());
        for (final Object next2 : iterable2) {
            final TargetKind target = (TargetKind) next2;
            final ClassIdentifier.Factory factory = ClassIdentifier.FACTORY;
            // Every entry shares the class identifier of the built-in target annotation; only the
            // entry name differs.
            final ClassIdentifier ic = ClassIdentifier.Factory.fromName(BuiltinNames.Annotations.target);
            final String name2 = target.name();
            if (name2 == null) {
                Identifier.reportNull(5);
            }
            // The entry name is the TargetKind constant's own name, such as FUNCTION, not the Java
            // ElementType name that selected it.
            final Identifier identifier = new Identifier(name2, false);
            NullChecks.checkValue(identifier, "");
            collection3.add(new EnumEntryValue(ic, identifier));
        }
        //noinspection unchecked
        return (AnnotationConstant<?>) new ArrayConstant((List) collection3, TypeSupplier.DEFAULT);
    }

    /**
     * Returns null when the argument is not an enum argument and also when its name is not in the
     * retention table. For example, an entry named CLASS becomes the BINARY entry of the built-in
     * retention annotation.
     */
    public static AnnotationConstant<?> retentionOf(final AnnotationArgument p0) {
        Object level = null;
        if ((p0 instanceof EnumArgument ? p0 : null) == null) {
            return null;
        }
        final String entryName = ((EnumArgument) p0).entryName().text;
        if (entryName == null) {
            Identifier.reportNull(1);
        }
        final RetentionKind retention = ElementTypeRegistry.retentionByName.get(entryName);
        if (retention != null) {
            final ClassIdentifier.Factory factory = ClassIdentifier.FACTORY;
            final ClassIdentifier ic = ClassIdentifier.Factory.fromName(BuiltinNames.Annotations.retention);
            final String name = retention.name();
            if (name == null) {
                Identifier.reportNull(5);
            }
            final Identifier identifier = new Identifier(name, false);
            NullChecks.checkValue(identifier, "");
            level = new EnumEntryValue(ic, identifier);
        }
        //noinspection unchecked
        return (AnnotationConstant<?>) level;
    }

    /**
     * Finds the built-in target class through the module's member scope, marking the lookup as
     * coming from built-ins, and returns the declared type of its value parameter. If that
     * parameter, or its type, is not found, an error type tagged UNMAPPED_ANNOTATION_TARGET_TYPE
     * is returned instead.
     */
    static TypeRef access$600(ModuleHolder holder) {
        NullChecks.checkParameter(holder, "");
        AnnotationNames names = AnnotationNames.INSTANCE;
        Identifier identifier = AnnotationNames.valueName();
        ModuleScope scope = holder.module();
        QualifiedName targetName = BuiltinNames.Annotations.targetName;
        if (targetName == null) {
            ModuleScope.reportNull(12);
        }
        ClassifierRef classifier = ScopeLookup.findClass(scope.memberScope(), targetName, LookupOrigin.FROM_BUILTINS);
        if (classifier == null) {
            ModuleScope.reportNull(13);
        }
        ParameterRef parameter = ParameterLookup.find(identifier, classifier);
        TypeRef type;
        if (parameter != null) {
            type = parameter.type();
            if (type != null) {
                return type;
            }
        }
        // Falls back to an error type when the target parameter cannot be resolved
        type = (TypeRef) ErrorTypes.create(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
        return type;
    }
}
