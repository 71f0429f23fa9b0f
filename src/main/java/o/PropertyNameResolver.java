/*
 * Turns an accessor name into the property names it may stand for. A getter name yields at most
 * one candidate: the "get" prefix is stripped and the rest decapitalized, and failing that, an
 * "is" name is returned as is. A setter name yields up to two candidates: the "set" prefix
 * stripped, and the same name with "set" replaced by "is". Null candidates are dropped. Any other
 * name goes to SpecialGetterNames.candidateNames. toProperty builds each candidate and returns
 * null when the prefix does not apply.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PropertyNameResolver {
    public static final List<MemberName> findProperties(MemberName set) {
        List<MemberName> list;
        NullChecks.checkParameter(set, "");
        String rawName = set.identifier;
        if (rawName == null) {
            MemberName.reportNull(1);
        }
        NullChecks.checkExpression(rawName, "");
        if (PropertyPrefixKt.isGetterName(rawName)) {
            NullChecks.checkParameter(set, "");
            // "get" is tried first, so an "is" result is used only when the name does not qualify
            // as a "get" accessor.
            MemberName property = toProperty(set, "get", true, null);
            if (property == null) {
                property = toProperty(set, "is", false, null);
            }
            if (property != null) {
                list = Collections.singletonList(property);
                NullChecks.checkExpression(list, "");
            } else {
                list = (List) EmptyItems.INSTANCE;
            }
            return list;
        }
        if (PropertyPrefixKt.isSetterName(rawName)) {
            NullChecks.checkParameter(set, "");
            NullChecks.checkParameter(set, "");
            MemberName setterProperty = toProperty(set, "set", true, null);
            NullChecks.checkParameter(set, "");
            MemberName[] candidates = new MemberName[2];
            candidates[0] = setterProperty;
            // For "setEnabled" the candidates are "enabled" and "isEnabled", in that order.
            candidates[1] = toProperty(set, "set", true, "is");
            NullChecks.checkParameter(candidates, "");
            NullChecks.checkParameter(candidates, "");
            return (List) ArrayFunctions.filterNotNullTo(candidates, (Collection) new ArrayList());
        }
        SpecialGetterNames specialNames = SpecialGetterNames.INSTANCE;
        return specialNames.candidateNames(set);
    }

    private static final MemberName toProperty(MemberName set, String prefix, boolean decapitalize, String addPrefix) {
        Object firstNonUpper;
        String propertyName;
        // Special names never produce a property.
        if (set.isSpecial) {
            return null;
        }
        String methodName = set.asString();
        NullChecks.checkExpression(methodName, "");
        if (!StringFunctions.startsWith(methodName, prefix, false, 2, null)) {
            return null;
        }
        // A bare prefix such as "get" alone has nothing left to name a property.
        if (methodName.length() == prefix.length()) {
            return null;
        }
        // A lowercase letter right after the prefix means the prefix is only part of a longer word.
        char afterPrefix = methodName.charAt(prefix.length());
        // Covers 'a'..'z' because '{' follows 'z'. For example, "getter" has 't' after "get" and
        // yields null.
        if ('a' <= afterPrefix && afterPrefix < '{') {
            return null;
        }
        if (addPrefix != null) {
            // The "is" form is built without decapitalizing or checking that it is a valid
            // identifier.
            String prefixedName = addPrefix + StringFunctions.removePrefix(methodName, prefix);
            if (prefixedName == null) {
                MemberName.reportNull(5);
            }
            return new MemberName(prefixedName, false);
        } else if (!decapitalize) {
            // Used for "is" names, which keep their full name, so "isValid" stays "isValid".
            return set;
        } else {
            String stripped = StringFunctions.removePrefix(methodName, prefix);
            NullChecks.checkParameter(stripped, "");
            CharSequence charSequence = stripped;
            propertyName = stripped;
            // Upper-case checks below use the range 'A'..'Z'.
            if (charSequence.length() != 0 && 'A' <= stripped.charAt(0) && stripped.charAt(0) < '[') {
                // Only a run of at least two capitals is treated as an acronym. A single capital,
                // as in "Name", takes the else branch and becomes "name".
                if (stripped.length() != 1 && 'A' <= stripped.charAt(1) && stripped.charAt(1) < '[') {
                    // Leading acronym: lower-case it, keeping its last capital for the following word.
                    Iterator it = ((Iterable) StringFunctions.indices(charSequence)).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            firstNonUpper = null;
                            break;
                        }
                        Object next = it.next();
                        char chr = stripped.charAt(((Number) next).intValue());
                        if (!('A' <= chr && chr < '[')) {
                            firstNonUpper = next;
                            break;
                        }
                    }
                    // The index is at least 2 here, because the first two characters are capitals.
                    // For "URLValue" the first non-capital is 'a' at index 4, the cut is at 3, and
                    // "URL" + "Value" becomes "urlValue".
                    Number number = (Number) firstNonUpper;
                    if (number != null) {
                        int intValue = number.intValue() - 1;
                        StringBuilder sb = new StringBuilder();
                        String head = stripped.substring(0, intValue);
                        NullChecks.checkExpression(head, "");
                        sb.append(AsciiCase.lowerCase(head));
                        String tail = stripped.substring(intValue);
                        NullChecks.checkExpression(tail, "");
                        sb.append(tail);
                        propertyName = sb.toString();
                    } else {
                        // The whole remainder is capitals, so "getURL" gives "url".
                        propertyName = AsciiCase.lowerCase(stripped);
                    }
                } else {
                    NullChecks.checkParameter(stripped, "");
                    if (charSequence.length() != 0) {
                        char first = stripped.charAt(0);
                        if ('A' <= first && first < '[') {
                            char lowerCase = Character.toLowerCase(first);
                            String rest = stripped.substring(1);
                            NullChecks.checkExpression(rest, "");
                            propertyName = lowerCase + rest;
                        }
                    }
                }
            }
            // Rejects results that are not valid identifiers, so an odd remainder such as one
            // starting with a digit can still yield no property.
            if (!MemberName.isValidIdentifier(propertyName)) {
                return null;
            }
            if (propertyName == null) {
                MemberName.reportNull(5);
            }
            return new MemberName(propertyName, false);
        }
    }
}
