/*
 * Builds, once at class load, the Identifier names used for operator conventions such as indexing,
 * invocation, iteration, delegation, comparison, increments and ranges, exposing single names as
 * constants plus three sets: unary, arithmetic and compound-assignment operators. Every Identifier
 * is created with the flag false. The static block works in dependency order: individual names
 * first, then sets built from them, then unions and maps built from those sets, so a name must be
 * assigned before any set that lists it.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class OperatorNames {
    public static final RegexPattern COMPONENT_REGEX;
    public static final Identifier GET;
    public static final Identifier SET;
    public static final Identifier INVOKE;
    public static final Identifier HAS_NEXT;
    public static final Identifier ITERATOR;
    public static final Identifier NEXT;
    public static final Identifier GET_VALUE;
    public static final Identifier SET_VALUE;
    public static final Identifier PROVIDE_DELEGATE;
    public static final Identifier COMPARE_TO;
    public static final Identifier CONTAINS;
    public static final Identifier EQUALS;
    public static final Set<Identifier> ARITHMETIC_OPERATORS;
    public static final Set<Identifier> ASSIGNMENT_OPERATORS;
    public static final Identifier DEC;
    public static final Identifier INC;
    public static final Identifier RANGE_TO;
    public static final Identifier RANGE_UNTIL;
    public static final Set<Identifier> UNARY_OPERATORS;

    static {
        // The private constructor has an empty body, so this instance holds no state; it is
        // created before any constant below is assigned.
        new OperatorNames();
        GET_VALUE = new Identifier("getValue", false);
        SET_VALUE = new Identifier("setValue", false);
        PROVIDE_DELEGATE = new Identifier("provideDelegate", false);
        EQUALS = new Identifier("equals", false);
        new Identifier("hashCode", false);
        COMPARE_TO = new Identifier("compareTo", false);
        CONTAINS = new Identifier("contains", false);
        INVOKE = new Identifier("invoke", false);
        ITERATOR = new Identifier("iterator", false);
        GET = new Identifier("get", false);
        SET = new Identifier("set", false);
        NEXT = new Identifier("next", false);
        HAS_NEXT = new Identifier("hasNext", false);
        new Identifier("toString", false);
        // Describes names made of "component" followed by one or more digits, such as component1
        // or component12.
        COMPONENT_REGEX = new RegexPattern("component\\d+");
        // These locals live only inside the static block; they feed the sets and maps below and
        // are not reachable from other classes.
        Identifier andName = new Identifier("and", false);
        Identifier orName = new Identifier("or", false);
        Identifier xorName = new Identifier("xor", false);
        Identifier invName = new Identifier("inv", false);
        Identifier shlName = new Identifier("shl", false);
        Identifier shrName = new Identifier("shr", false);
        Identifier ushrName = new Identifier("ushr", false);
        INC = new Identifier("inc", false);
        DEC = new Identifier("dec", false);
        Identifier plusName = new Identifier("plus", false);
        Identifier minusName = new Identifier("minus", false);
        Identifier notName = new Identifier("not", false);
        Identifier unaryMinusName = new Identifier("unaryMinus", false);
        Identifier unaryPlusName = new Identifier("unaryPlus", false);
        Identifier timesName = new Identifier("times", false);
        Identifier divName = new Identifier("div", false);
        Identifier modName = new Identifier("mod", false);
        Identifier remName = new Identifier("rem", false);
        RANGE_TO = new Identifier("rangeTo", false);
        RANGE_UNTIL = new Identifier("rangeUntil", false);
        Identifier timesAssignName = new Identifier("timesAssign", false);
        Identifier divAssignName = new Identifier("divAssign", false);
        Identifier modAssignName = new Identifier("modAssign", false);
        Identifier remAssignName = new Identifier("remAssign", false);
        Identifier plusAssignName = new Identifier("plusAssign", false);
        Identifier minusAssignName = new Identifier("minusAssign", false);
        Identifier toDoubleName = new Identifier("toDouble", false);
        Identifier toFloatName = new Identifier("toFloat", false);
        Identifier toLongName = new Identifier("toLong", false);
        Identifier toIntName = new Identifier("toInt", false);
        Identifier toCharName = new Identifier("toChar", false);
        Identifier toShortName = new Identifier("toShort", false);
        Identifier toByteName = new Identifier("toByte", false);
        // This first set also counts inc and dec, whereas UNARY_OPERATORS on the next line holds
        // only unaryPlus, unaryMinus, not and inv.
        SetBuilders.setOf(new Identifier[]{INC, DEC, unaryPlusName, unaryMinusName, notName, invName});
        UNARY_OPERATORS = SetBuilders.setOf(new Identifier[]{unaryPlusName, unaryMinusName, notName, invName});
        // ARITHMETIC_OPERATORS includes rangeTo and rangeUntil beside the six arithmetic names;
        // the set on the following line leaves both range names out.
        ARITHMETIC_OPERATORS = SetBuilders.setOf(new Identifier[]{timesName, plusName, minusName, divName, modName, remName, RANGE_TO, RANGE_UNTIL});
        SetBuilders.setOf(new Identifier[]{timesName, plusName, minusName, divName, modName, remName});
        // inv sits in this bitwise set but not in the one on the next line, which keeps only the
        // six two-operand bitwise names.
        Set bitwiseOperators = SetBuilders.setOf(new Identifier[]{andName, orName, xorName, invName, shlName, shrName, ushrName});
        SetBuilders.setOf(new Identifier[]{andName, orName, xorName, shlName, shrName, ushrName});
        // The union of arithmetic and bitwise names is then widened with equals, contains and
        // compareTo on the next line, so it relies on ARITHMETIC_OPERATORS already being assigned.
        Set binaryOperators = SetOperations.union(ARITHMETIC_OPERATORS, bitwiseOperators);
        SetOperations.union(binaryOperators, SetBuilders.setOf(new Identifier[]{EQUALS, CONTAINS, COMPARE_TO}));
        ASSIGNMENT_OPERATORS = SetBuilders.setOf(new Identifier[]{timesAssignName, divAssignName, modAssignName, remAssignName, plusAssignName, minusAssignName});
        SetBuilders.setOf(new Identifier[]{GET_VALUE, SET_VALUE, PROVIDE_DELEGATE});
        // Each pair links a mod name to its rem counterpart, one for the plain operator and one
        // for the compound-assignment form.
        MapBuilders.mapOf(new ValuePair(modName, remName), new ValuePair(modAssignName, remAssignName));
        // Collections.singleton yields an immutable one-element set holding SET, which is then
        // combined with the compound-assignment names.
        Set setOperators = Collections.singleton(SET);
        SetOperations.union(setOperators, ASSIGNMENT_OPERATORS);
        SetBuilders.setOf(new Identifier[]{toDoubleName, toFloatName, toLongName, toIntName, toShortName, toByteName, toCharName});
        // Maps operator names to their source tokens; unaryPlus and plus both map to "+" and
        // unaryMinus and minus both to "-", so the mapping cannot be inverted, and no bitwise name
        // has a token here.
        MapBuilders.mapOf(new ValuePair(INC, "++"), new ValuePair(DEC, "--"), new ValuePair(unaryPlusName, "+"), new ValuePair(unaryMinusName, "-"), new ValuePair(notName, "!"), new ValuePair(timesName, "*"), new ValuePair(plusName, "+"), new ValuePair(minusName, "-"), new ValuePair(divName, "/"), new ValuePair(remName, "%"), new ValuePair(RANGE_TO, ".."), new ValuePair(RANGE_UNTIL, "..<"));
    }

    private OperatorNames() {
    }
}
