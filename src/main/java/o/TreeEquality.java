/*
 * Compares two type nodes structurally through a TypeContext that answers every query. typesEqual
 * and equalNodes call each other: typesEqual handles the simple and flexible cases, and equalNodes
 * compares argument lists by calling typesEqual on each argument's type. The class keeps no state
 * and is used through its single instance.
 */
package o;

public final class TreeEquality {
    public static final TreeEquality INSTANCE = new TreeEquality();

    private TreeEquality() {
    }

    public final boolean typesEqual(TypeContext skikoIoProtocolUtil, TypeNode first, TypeNode second) {
        if (first == second) {
            return true;
        }
        SimpleTypeNode simpleFirst = skikoIoProtocolUtil.asSimple(first);
        SimpleTypeNode simpleSecond = skikoIoProtocolUtil.asSimple(second);
        // Mixed or unknown pairs fall through to the flexible check, which returns false unless
        // both sides are flexible.
        if (simpleFirst != null && simpleSecond != null) {
            return equalNodes(skikoIoProtocolUtil, simpleFirst, simpleSecond);
        }
        Trigger flexibleFirst = skikoIoProtocolUtil.asFlexible(first);
        Trigger flexibleSecond = skikoIoProtocolUtil.asFlexible(second);
        if (flexibleFirst == null || flexibleSecond == null) {
            return false;
        }
        // Two flexible types match only if their lower bounds match and their upper bounds match.
        return equalNodes(skikoIoProtocolUtil, skikoIoProtocolUtil.lowerBound(flexibleFirst), skikoIoProtocolUtil.lowerBound(flexibleSecond)) && equalNodes(skikoIoProtocolUtil, skikoIoProtocolUtil.upperBound(flexibleFirst), skikoIoProtocolUtil.upperBound(flexibleSecond));
    }

    private final boolean equalNodes(TypeContext skikoIoProtocolUtil, SimpleTypeNode resolvedNode, SimpleTypeNode resolvedNode2) {
        TypeNode node = (TypeNode) resolvedNode;
        TypeNode node2 = (TypeNode) resolvedNode2;
        // The cheap checks come first: argument count, nullability, whether a definitely-non-null
        // form exists, and the constructor. Any mismatch ends the comparison at once.
        if (skikoIoProtocolUtil.argumentCount(node) != skikoIoProtocolUtil.argumentCount(node2) || skikoIoProtocolUtil.isNullable(resolvedNode) != skikoIoProtocolUtil.isNullable(resolvedNode2) || (skikoIoProtocolUtil.definitelyNonNull(resolvedNode) == null) != (skikoIoProtocolUtil.definitelyNonNull(resolvedNode2) == null) || !skikoIoProtocolUtil.sameConstructors(skikoIoProtocolUtil.constructorOf(resolvedNode), skikoIoProtocolUtil.constructorOf(resolvedNode2))) {
            return false;
        }
        // If the context reports the argument lists as the same, the walk over each argument is
        // skipped.
        if (skikoIoProtocolUtil.sameArguments(resolvedNode, resolvedNode2)) {
            return true;
        }
        int argumentCount = skikoIoProtocolUtil.argumentCount(node);
        for (int i = 0; i < argumentCount; i++) {
            TypeArgumentNode resolvedAttribute = skikoIoProtocolUtil.argumentAt(node, i);
            TypeArgumentNode resolvedAttribute2 = skikoIoProtocolUtil.argumentAt(node2, i);
            if (skikoIoProtocolUtil.isStar(resolvedAttribute) != skikoIoProtocolUtil.isStar(resolvedAttribute2)) {
                return false;
            }
            // Two star arguments match with no further checks; otherwise the variance must agree
            // and the argument types, compared recursively, must be equal.
            if (!skikoIoProtocolUtil.isStar(resolvedAttribute)) {
                if (skikoIoProtocolUtil.varianceOf(resolvedAttribute) != skikoIoProtocolUtil.varianceOf(resolvedAttribute2)) {
                    return false;
                }
                if (!typesEqual(skikoIoProtocolUtil, skikoIoProtocolUtil.typeOf(resolvedAttribute), skikoIoProtocolUtil.typeOf(resolvedAttribute2))) {
                    return false;
                }
            }
        }
        return true;
    }
}
