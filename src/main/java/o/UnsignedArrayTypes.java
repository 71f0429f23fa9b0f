/*
 * Keeps static lookup tables for Kotlin's unsigned types and their array classes, all filled once
 * in the static initializer from the UnsignedKind enum. A set of unsigned type names supports
 * isUnsignedType, a set of array short names supports isShortNameOfUnsignedArray, and a map from
 * array class id to unsigned class id supports getUnsignedClassIdByArrayClassId. A reverse map
 * from unsigned class id to array class id is filled in the same loop as the forward map. The
 * tables are never changed after initialization, and the private constructor leaves INSTANCE as
 * the only instance.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UnsignedArrayTypes
{
    public static final UnsignedArrayTypes INSTANCE;
    /**
     * Keyed by array class id; it is filled in the same loop as the reverse map, so each pair
     * appears in both.
     */
    private static final HashMap<ClassIdentifier, ClassIdentifier> arrayToUnsignedClassId;
    private static final HashMap<ClassIdentifier, ClassIdentifier> unsignedToArrayClassId;
    /**
     * Simple names of every UnsignedKind type, used to recognize unsigned classifiers by name.
     */
    private static final Set<SimpleName> unsignedTypeNames;
    /**
     * A LinkedHashSet, so the names keep the order of UnsignedKind.values().
     */
    private static final Set<SimpleName> arrayShortNames;
    
    static {
        INSTANCE = new UnsignedArrayTypes();
        final UnsignedKind[] values = UnsignedKind.values();
        final ArrayList<SimpleName> list = new ArrayList<SimpleName>(values.length);
        // The list is presized to the number of kinds and receives one type name per kind.
        for (int length = values.length, i = 0; i < length; ++i) {
            list.add(values[i].typeName);
        }
        unsignedTypeNames = CollectionHelpers.toSet((Iterable)list);
        final UnsignedArrayKind[] values2 = UnsignedArrayKind.values();
        final ArrayList<SimpleName> list2 = new ArrayList<SimpleName>(values2.length);
        for (int length2 = values2.length, j = 0; j < length2; ++j) {
            list2.add(values2[j].typeName);
        }
        CollectionHelpers.toSet((Iterable)list2);
        arrayToUnsignedClassId = new HashMap<ClassIdentifier, ClassIdentifier>();
        unsignedToArrayClassId = new HashMap<ClassIdentifier, ClassIdentifier>();
        final KeyValuePair<UnsignedArrayKind, SimpleName> overlay = new KeyValuePair<UnsignedArrayKind, SimpleName>(UnsignedArrayKind.UBYTEARRAY, new SimpleName("ubyteArrayOf", false));
        final UnsignedArrayKind uByteArray = UnsignedArrayKind.USHORTARRAY;
        final SimpleName uByteArrayClassId = new SimpleName("ushortArrayOf", false);
        final KeyValuePair keyValuePair = new KeyValuePair<UnsignedArrayKind, SimpleName>(uByteArray, uByteArrayClassId);
        final UnsignedArrayKind uByteArray2 = UnsignedArrayKind.UINTARRAY;
        final SimpleName uByteArrayClassId2 = new SimpleName("uintArrayOf", false);
        final KeyValuePair keyValuePair2 = new KeyValuePair<UnsignedArrayKind, SimpleName>(uByteArray2, uByteArrayClassId2);
        final UnsignedArrayKind uByteArray3 = UnsignedArrayKind.ULONGARRAY;
        final SimpleName uByteArrayClassId3 = new SimpleName("ulongArrayOf", false);
        final KeyValuePair keyValuePair3 = new KeyValuePair<UnsignedArrayKind, SimpleName>(uByteArray3, uByteArrayClassId3);
        final KeyValuePair<UnsignedArrayKind, SimpleName>[] to;
        Intrinsics.checkNotNullParameter(to = new KeyValuePair[] { overlay, keyValuePair, keyValuePair2, keyValuePair3 }, "");
        MapHelpers.putAll(new HashMap<UnsignedArrayKind, SimpleName>(MapHelpers.mapCapacity(4)), to);
        final LinkedHashSet<SimpleName> set = new LinkedHashSet<SimpleName>();
        // Takes the short name of each kind's array class from its fully qualified name; a null
        // short name is reported first and then fails checkNotNullExpressionValue.
        for (final UnsignedKind unsignedKind : UnsignedKind.values()) {
            final SimpleName shortName = unsignedKind.arrayClassId.relativeClassName.fqName.shortName();
            if (shortName == null) {
                NullReporter.report(9);
            }
            Intrinsics.checkNotNullExpressionValue(shortName, "");
            set.add(shortName);
        }
        arrayShortNames = set;
        // If two kinds shared a class id, the later put would overwrite the earlier entry.
        for (final UnsignedKind unsignedKind2 : UnsignedKind.values()) {
            UnsignedArrayTypes.arrayToUnsignedClassId.put(unsignedKind2.arrayClassId, unsignedKind2.classId);
            UnsignedArrayTypes.unsignedToArrayClassId.put(unsignedKind2.classId, unsignedKind2.arrayClassId);
        }
    }
    
    private UnsignedArrayTypes() {
    }
    
    /**
     * Membership uses SimpleName equality, so only the short names collected above match.
     */
    public static boolean isShortNameOfUnsignedArray(final SimpleName name) {
        Intrinsics.checkNotNullParameter(name, "");
        return UnsignedArrayTypes.arrayShortNames.contains(name);
    }
    
    /**
     * Returns null for any id that is not the array class id of an UnsignedKind, as HashMap.get
     * does for missing keys.
     */
    public static ClassIdentifier getUnsignedClassIdByArrayClassId(final ClassIdentifier arrayClassId) {
        Intrinsics.checkNotNullParameter(arrayClassId, "");
        return UnsignedArrayTypes.arrayToUnsignedClassId.get(arrayClassId);
    }
    
    /**
     * Returns false when TypeChecks.noExpectedType holds, when the type has no classifier, when
     * the classifier is not declared directly in a package fragment (for example a nested class),
     * when that package is not the built-ins package, or when its name is not an unsigned type
     * name.
     */
    public static final boolean isUnsignedType(final TypeReference type) {
        Intrinsics.checkNotNullParameter(type, "");
        boolean result = false;
        if (TypeChecks.noExpectedType(type)) {
            return false;
        }
        final ClassifierDeclaration descriptor = type.getConstructor().getDeclarationDescriptor();
        if (descriptor == null) {
            return false;
        }
        // The classifier is cast to Declaration so that its container and name can be read.
        final Declaration declaration = (Declaration)descriptor;
        Intrinsics.checkNotNullParameter(declaration, "");
        final Declaration container = declaration.getContainingDeclaration();
        if (container instanceof PackageFragment && Intrinsics.areEqual(((PackageFragment)container).getFqName(), BuiltInNames.BUILT_INS_PACKAGE) && UnsignedArrayTypes.unsignedTypeNames.contains(declaration.getName())) {
            result = true;
        }
        return result;
    }
}
