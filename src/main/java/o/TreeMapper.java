/*
 * Rewrites the types of callable members: for each member it computes receiver, parameter and
 * return types from annotations, the types of overridden members and an optional signature-table
 * entry, then asks the member for a copy carrying those types. mapAll applies mapItem to each
 * element in order; mapItem gathers the per-member context and hands each type position to
 * mapParameter or mapType. mapType feeds a member's type and its overridden members' types through
 * a PartEnhancer and then the shared TypeFilter. A member is returned as the same instance when no
 * type changes and no overlay data is needed.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TreeMapper {
    /**
     * Applied last in mapType to every mapped type; set once in the constructor and shared by all
     * mapping calls.
     */
    public final TypeFilter filter;

    public TreeMapper(TypeFilter filter) {
        Checks.checkParameter(filter, "");
        this.filter = filter;
    }

    /**
     * The result keeps the input's order and size; each element is either the same instance or a
     * retyped copy, and an empty input yields an empty list.
     */
    public final <D extends CallableMember> Collection<D> mapAll(ResolutionContext context, Collection<? extends D> collection) {
        Checks.checkParameter(context, "");
        Checks.checkParameter(collection, "");
        Iterable iterable = collection;
        Checks.checkParameter(iterable, "");
        // The input is always a Collection, so the list is presized to its size; 10 is only the
        // fallback for other iterables.
        int i = 10;
        if (iterable instanceof Collection) {
            i = ((Collection) iterable).size();
        }
        Collection arrayList = new ArrayList(i);
        for (Object obj : iterable) {
            arrayList.add(mapItem((CallableMember) obj, context));
        }
        return (Collection) arrayList;
    }

    /**
     * Works in stages: combine annotations into a context, map the receiver, look up signature
     * info, decide strictness, map each parameter and the return type, decide whether overlay data
     * is needed, and finally either return the member or build a copy via withTypes.
     */
    private final <D extends CallableMember> D mapItem(D member, ResolutionContext context) {
        CallableMember effectiveMember = member;
        // Members that cannot produce a retyped copy pass through untouched.
        if (!(member instanceof TypeReplaceable)) {
            return member;
        }
        CallableMember.Kind kind = member.getKind();
        CallableMember.Kind fakeOverride = CallableMember.Kind.FAKE_OVERRIDE;
        boolean strict = true;
        // A fake override whose original overrides exactly one member is kept as is; with zero or
        // several overridden members, mapping continues.
        if (kind == fakeOverride && member.getOriginal().getOverriddenMembers().size() == 1) {
            return member;
        }
        Declaration declaration = (Declaration) member;
        SourceElement sourceElement = Sources.sourceOf(declaration);
        int defaultCapacity = 10;
        Annotations annotations;
        // When the member comes from a Java source element with annotations, each one is wrapped
        // in a LazyAnnotation bound to context and appended after the member's own annotations; in
        // every other case the member's annotations are used alone.
        if (sourceElement != null) {
            JavaSource javaSource;
            if (sourceElement instanceof JavaSource) {
                javaSource = (JavaSource) sourceElement;
            } else {
                javaSource = null;
            }
            List sourceAnnotations;
            if (javaSource != null) {
                sourceAnnotations = (List) javaSource.element.getAnnotations();
            } else {
                sourceAnnotations = null;
            }
            Collection collection = (Collection) sourceAnnotations;
            if (collection != null && !collection.isEmpty()) {
                Iterable iterable = (Iterable) sourceAnnotations;
                Checks.checkParameter(iterable, "");
                int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
                Collection lazyAnnotations = new ArrayList<>(capacity);
                for (JavaAnnotation annotation : (Iterable<JavaAnnotation>) iterable) {
                    lazyAnnotations.add(new LazyAnnotation(context, annotation, true));
                }
                List lazyAnnotationList = (List) lazyAnnotations;
                Annotations.Factory factory = Annotations.FACTORY;
                annotations = Annotations.Factory.create(CollectionHelpers.plus((Iterable) ((Annotated) member).getAnnotations(), (Iterable) lazyAnnotationList));
            } else {
                annotations = ((Annotated) member).getAnnotations();
            }
        } else {
            annotations = ((Annotated) member).getAnnotations();
        }
        // memberContext carries these combined annotations and is the base context for every type
        // mapped below.
        ResolutionContext memberContext = ContextHelpers.withAnnotations(context, annotations);
        // For a property with a non-default getter, the getter becomes effectiveMember, so its
        // user data, value parameters and annotations drive the mapping, while member still
        // supplies the overridden members and the declared types.
        if (member instanceof PropertyMarker) {
            PropertyImpl property = (PropertyImpl) member;
            PropertyGetter getter = property.getter;
            if (getter != null && !getter.isDefault) {
                PropertyAccessor accessor = property.getter;
                Checks.checkNotNull(accessor);
                effectiveMember = (CallableMember) accessor;
            }
        }
        // The cast requires every TypeReplaceable reaching this point to also be a FunctionMember.
        FunctionMember function = (FunctionMember) member;
        TypeNode receiverType;
        // A receiver type is mapped only for extension members, using the parameter stored under
        // PARAMETER_KEY in effectiveMember's user data, with no signature info and strictness off.
        if (function.getExtensionReceiver() != null) {
            UserDataHolder holder;
            if (effectiveMember instanceof UserDataHolder) {
                holder = (UserDataHolder) effectiveMember;
            } else {
                holder = null;
            }
            receiverType = mapParameter(member,
                    holder != null ? holder.getUserData(JavaMethodMember.PARAMETER_KEY) : null, memberContext, null,
                    false, ReceiverTypeFunction.INSTANCE);
        } else {
            receiverType = null;
        }
        MemberDescriptor methodMember;
        if (member instanceof JavaMethodMember) {
            methodMember = (JavaMethodMember) member;
        } else {
            methodMember = null;
        }
        SignatureInfo info;
        // Signature info is looked up only for Java methods, keyed by the containing class's
        // internal name joined with the method's JVM descriptor.
        if (methodMember != null) {
            Signatures signatures = Signatures.INSTANCE;
            Declaration container = methodMember.getContainingDeclaration();
            Checks.checkResult(container, "");
            ClassDeclaration classDeclaration = (ClassDeclaration) container;
            String descriptor = JvmNames.computeDescriptor((UserDataHolder) methodMember, true, true);
            Checks.checkParameter(signatures, "");
            Checks.checkParameter(classDeclaration, "");
            Checks.checkParameter(descriptor, "");
            String signature = Signatures.signature(JvmNames.internalName(classDeclaration), descriptor);
            if (signature != null) {
                info = (SignatureInfo) SignatureInfoTable.getInfoBySignature().get(signature);
                if (info != null) {
                    // An entry that has a version must start with "2.", otherwise the check
                    // throws; any such versioned entry is then replaced by its fallback.
                    if (info.version != null) {
                        String version = info.version;
                        if (version == null || !StringHelpers.startsWithDefault(version, "2.", false, 2, null)) {
                            String message = "Check failed.".toString();
                            throw new IllegalStateException(message);
                        }
                    }
                    if (info.version != null) {
                        info = info.fallback;
                    }
                } else {
                    info = null;
                }
            } else {
                info = null;
            }
        } else {
            info = null;
        }
        if (info != null) {
            info.parameterInfos.size();
            List<ValueParameter> valueParameters = ((JavaMethodMember) member).valueParameters;
            if (valueParameters == null) {
                ErrorReporter.fail(19);
            }
            valueParameters.size();
        }
        // strict ends up true only when the default annotation's report level is STRICT and the
        // member's FLAG_KEY user data equals Boolean.TRUE; every other combination sets it false.
        StrictnessSettings settings = context.components.strictness;
        Checks.checkParameter(settings, "");
        if (settings.levelFor.invoke(AnnotationNames.defaultAnnotation()) == ReportLevel.STRICT) {
            Checks.checkParameter(member, "");
            if (!(member instanceof UserDataHolder)
                    || !Checks.areEqual(member.getUserData(JavaMethodMember.FLAG_KEY), Boolean.TRUE)) {
                strict = false;
            }
        } else {
            TypeSettings typeSettings = memberContext.components.typeSettings;
            strict = false;
        }
        List<ValueParameter> valueParameterList = effectiveMember.getValueParameters();
        Checks.checkValue(valueParameterList, "");
        Iterable<ValueParameter> parameters = (Iterable) valueParameterList;
        Checks.checkParameter(parameters, "");
        int parameterCount = parameters instanceof Collection ? ((Collection) parameters).size() : defaultCapacity;
        Collection mappedParameters = new ArrayList<>(parameterCount);
        // Each parameter's info is picked by its index; getOrNull gives null past the list's end,
        // so with two infos a parameter at index 2 is mapped without info.
        for (ValueParameter parameter : parameters) {
            List<TypeInfo> parameterInfos;
            TypeInfo parameterInfo;
            if (info != null && (parameterInfos = info.parameterInfos) != null) {
                parameterInfo = CollectionHelpers.getOrNull(parameterInfos, parameter.getIndex());
            } else {
                parameterInfo = null;
            }
            // One entry is added per parameter in order, so mappedParameters lines up index for
            // index with effectiveMember's parameters.
            mappedParameters.add(mapParameter(member, parameter, memberContext, parameterInfo, strict, new ParameterTypeFunction(parameter)));
        }
        List parameterTypes = (List) mappedParameters;
        Annotated annotated = (Annotated) effectiveMember;
        PropertyMember propertyMember;
        if (member instanceof PropertyMember) {
            propertyMember = (PropertyMember) member;
        } else {
            propertyMember = null;
        }
        // The return position counts as FIELD only for a property without a getter; functions and
        // properties with getters use METHOD_RETURN_TYPE.
        ApplicabilityType applicability;
        if (propertyMember != null) {
            Checks.checkParameter(propertyMember, "");
            if (propertyMember.getGetter() == null) {
                applicability = ApplicabilityType.FIELD;
            } else {
                applicability = ApplicabilityType.METHOD_RETURN_TYPE;
            }
        } else {
            applicability = ApplicabilityType.METHOD_RETURN_TYPE;
        }
        // The return type is mapped against effectiveMember's annotations, with the signature
        // table's return info when present and strictness always off.
        TypeNode returnType = mapType(member, annotated, true, memberContext, applicability,
                info != null ? info.returnInfo : null, false, UnminimizedEffectFunction.INSTANCE);
        TypeNode declaredReturnType = function.getReturnType();
        Checks.checkNotNull(declaredReturnType);
        UserDataPair overlay;
        // An overlay is built when TypePredicate matches inside the declared return type, the
        // extension receiver's type, or any declared parameter's type, checked in that order; the
        // first match ends the search and the overlay pairs the user-data key with a
        // DeclarationInfo for this declaration.
        findOverlay: {
            matched: {
                if (!TypeChecks.contains(declaredReturnType, TypePredicate.INSTANCE)) {
                    ReceiverParameter receiver = function.getExtensionReceiver();
                    TypeNode declaredReceiverType;
                    if (receiver == null || (declaredReceiverType = receiver.getType()) == null
                            || !TypeChecks.contains(declaredReceiverType, TypePredicate.INSTANCE)) {
                        List<ValueParameter> declaredParameters = function.getValueParameters();
                        Checks.checkValue(declaredParameters, "getValueParameters(...)");
                        Iterable<ValueParameter> declaredIterable = (Iterable) declaredParameters;
                        searchParameters: {
                            if (!(declaredIterable instanceof Collection) || !((Collection) declaredIterable).isEmpty()) {
                                Iterator<ValueParameter> iterator = declaredIterable.iterator();
                                TypeNode parameterType;
                                do {
                                    if (!iterator.hasNext()) {
                                        break searchParameters;
                                    }
                                    parameterType = iterator.next().getType();
                                    Checks.checkValue(parameterType, "");
                                } while (!TypeChecks.contains(parameterType, TypePredicate.INSTANCE));
                                break matched;
                            }
                        }
                        overlay = null;
                        break findOverlay;
                    }
                }
            }
            FunctionMember.UserDataKey key = UserDataKeys.key();
            DeclarationInfo declarationInfo = new DeclarationInfo(declaration);
            overlay = new UserDataPair<>(key, declarationInfo);
        }
        // The member is returned as is only when receiver and return both mapped to null, every
        // mapped parameter is null, and no overlay was built; an empty parameter list counts as
        // all null.
        checkChanges: {
            if (receiverType == null && returnType == null) {
                Iterable mapped = (Iterable) parameterTypes;
                allUnchanged: {
                    if (!((Collection) mapped).isEmpty()) {
                        Iterator iterator = mapped.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break allUnchanged;
                            }
                        } while ((TypeNode) iterator.next() == null);
                        break checkChanges;
                    }
                }
                if (overlay == null) {
                    return member;
                }
            }
        }
        TypeReplaceable replaceable = (TypeReplaceable) member;
        // A null from mapping means no change at that position, so each missing piece falls back
        // to the member's declared type before withTypes is called.
        if (receiverType == null) {
            ReceiverParameter receiver = function.getExtensionReceiver();
            receiverType = receiver != null ? receiver.getType() : null;
        }
        Iterable mappedTypes = (Iterable) parameterTypes;
        Checks.checkParameter(mappedTypes, "");
        int typeCount = ((Collection) mappedTypes).size();
        Collection finalTypes = new ArrayList<>(typeCount);
        int index = 0;
        for (Object item : mappedTypes) {
            // Guards against the int index wrapping negative on an iterable longer than
            // Integer.MAX_VALUE elements.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            TypeNode type = (TypeNode) item;
            if (type == null) {
                // An unchanged parameter keeps the declared type at the same index, so the mapped
                // list and the function's parameter list must align by position.
                type = ((ValueParameter) function.getValueParameters().get(index)).getType();
                Checks.checkValue(type, "");
            }
            finalTypes.add(type);
            index++;
        }
        List newParameterTypes = (List) finalTypes;
        if (returnType == null) {
            returnType = function.getReturnType();
            Checks.checkNotNull(returnType);
        }
        // For example, when only the return type changed, the copy keeps the declared receiver and
        // parameter types, takes the new return type, and receives the overlay if one was built.
        TypeReplaceable result = replaceable.withTypes(receiverType, newParameterTypes, returnType, overlay);
        Checks.checkResult(result, "");
        return (D) result;
    }

    /**
     * Maps one parameter's type in VALUE_PARAMETER position, with the context extended by that
     * parameter's own annotations; a null parameter, as for an extension receiver without stored
     * data, keeps the caller's context.
     */
    private final TypeNode mapParameter(CallableMember member, ValueParameter parameter, ResolutionContext context, TypeInfo info, boolean strict, UnaryFunction<? super CallableMember, ? extends TypeNode> typeOf) {
        Annotated annotated = (Annotated) parameter;
        ResolutionContext parameterContext;
        if (parameter == null || (parameterContext = ContextHelpers.withAnnotations(context, parameter.getAnnotations())) == null) {
            parameterContext = context;
        }
        return mapType(member, annotated, false, parameterContext, ApplicabilityType.VALUE_PARAMETER, info, strict, typeOf);
    }

    /**
     * Builds a PartEnhancer for this position, reads the type from member and from each overridden
     * member through the same typeOf function, derives qualifiers from those types plus info and
     * strict, then runs filter on the unwrapped type starting at position 0; mapItem treats a null
     * result as no change.
     */
    private final TypeNode mapType(CallableMember member, Annotated annotated, boolean isReturn, ResolutionContext context, ApplicabilityType applicability, TypeInfo info, boolean strict, UnaryFunction<? super CallableMember, ? extends TypeNode> typeOf) {
        PartEnhancer enhancer = new PartEnhancer(annotated, isReturn, context, applicability);
        TypeNode type = typeOf.invoke(member);
        Collection<? extends CallableMember> overridden = member.getOverriddenMembers();
        Checks.checkValue(overridden, "");
        Iterable iterable = (Iterable) overridden;
        Checks.checkParameter(iterable, "");
        int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection overriddenTypes = new ArrayList<>(capacity);
        for (CallableMember overriddenMember : (Iterable<CallableMember>) iterable) {
            Checks.checkNotNull(overriddenMember);
            // Overridden types are collected one per overridden member, in the order
            // getOverriddenMembers returns them.
            overriddenTypes.add((TypeNode) typeOf.invoke(overriddenMember));
        }
        List overriddenTypeList = (List) overriddenTypes;
        TypeFilter typeFilter = filter;
        UnaryFunction<Integer, TypeQualifiers> qualifiers = enhancer.computeQualifiers((TypeComponent) type,
                (Iterable) overriddenTypeList, info, strict);
        boolean covariant = enhancer.isCovariant;
        Checks.checkParameter(type, "");
        Checks.checkParameter(qualifiers, "");
        return typeFilter.apply(type.unwrap(), qualifiers, 0, covariant).type;
    }
}
