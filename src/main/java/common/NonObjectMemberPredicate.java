/*
 * Filters function members. A member is kept only if the wrapped filter's predicate accepts it,
 * and declared members that override Object's equals, hashCode or toString are then dropped.
 * Members of other kinds keep the predicate's verdict. The result is returned as a boxed Boolean
 * because UnaryFunction returns Object.
 */
package common;

class NonObjectMemberPredicate implements UnaryFunction {
    private final MemberFilter memberFilter;

    public NonObjectMemberPredicate(MemberFilter memberFilter) {
        this.memberFilter = memberFilter;
    }

    // Keeps members accepted by the filter, except declared equals(Object), hashCode() and toString()
    @Override
    public Object invoke(Object argument) {
        boolean keep = false;
        if (this.memberFilter.predicate.invoke((FunctionMember) argument).booleanValue()) {
            keep = true;
            // Only declared members are checked by name; other kinds that the filter accepts are
            // kept as they are.
            if (((CallableMember) argument).getKind().isDeclared()) {
                if (argument instanceof FunctionMember) {
                    FunctionMember function = (FunctionMember) argument;
                    String name = function.getName().identifier;
                    // The switch on the name's hash only narrows the candidates. Each case then
                    // checks the exact name, so any other name ends in default and stays kept.
                    switch (name.hashCode()) {
                        case -1776922004:
                            if (name.equals("toString")) {
                                // A toString with no parameters is Object's override and is
                                // dropped; an overload that takes arguments is kept.
                                keep = !function.getParameters().isEmpty();
                            }
                            break;
                        case -1295482945:
                            if (name.equals("equals")) {
                                java.util.List parameters = function.getParameters();
                                SimpleTypeReference simpleType = null;
                                // Only an equals with exactly one parameter can override Object's.
                                // With zero or several parameters, parameter stays null and the
                                // member is kept.
                                ParameterMember parameter = (ParameterMember) (parameters.size() == 1 ? parameters.get(0) : null);
                                TypeReference type = parameter != null ? parameter.getType() : null;
                                if (type instanceof SimpleTypeReference) {
                                    simpleType = (SimpleTypeReference) type;
                                }
                                if (simpleType != null) {
                                    TypeDeclaration declaration = simpleType.getDeclaration();
                                    QualifiedName qualifiedName = null;
                                    if (declaration instanceof ClassDeclaration) {
                                        qualifiedName = ((ClassDeclaration) declaration).getQualifiedName();
                                    }
                                    if (qualifiedName != null) {
                                        String typeName = qualifiedName.path.text;
                                        // The member is dropped only when the parameter resolves
                                        // to a class named java.lang.Object. For example,
                                        // equals(String), or a parameter type that is not a class
                                        // declaration, stays kept.
                                        if (java.util.Objects.equals(typeName, "java.lang.Object")) {
                                            keep = false;
                                        }
                                    }
                                }
                            }
                            break;
                        case 147696667:
                            if (name.equals("hashCode")) {
                                // As with toString, only a parameterless hashCode is dropped.
                                keep = !function.getParameters().isEmpty();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return Boolean.valueOf(keep);
    }
}
