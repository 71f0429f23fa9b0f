/*
 * Contract for a callable element that reports modifiers such as operator, infix, inline,
 * tail-recursive and suspending. It links to its origin and initial declaration, can be
 * substituted, and can be hidden. newBuilder returns a fluent builder for changed copies, which
 * build finishes.
 */
package core;

import java.util.Collection;
import java.util.List;

public interface SessionReference extends CallableElement {

    /**
     * Every setter returns the builder so calls can be chained; D fixes the element type that
     * build returns.
     */
    public interface Builder<D extends SessionReference> {
        Builder<D> withValueParameters(List<ValueParameter> parameters);

        Builder<D> withReceiverParameter(ReceiverParameter receiver);

        Builder<D> withType(TypeRef type);

        D build();

        Builder<D> hide();

        <V> Builder<D> putUserData(UserData.Key<V> key, V value);

        Builder<D> withSource(CallableElement source);

        Builder<D> withCopyOverrides(boolean copyOverrides);

        Builder<D> changeSignature();

        Builder<D> withTypeParameters(List<TypeParameter> parameters);

        Builder<D> withName(Identifier name);

        Builder<D> withSubstitution(SubstitutionConfig substitution);

        Builder<D> keepSource();

        Builder<D> withAnnotations(AnnotationSet annotations);

        Builder<D> withOwner(Container owner);

        Builder<D> withAccessLevel(AccessLevel accessLevel);

        Builder<D> withKind(CallableElement.Kind kind);

        Builder<D> withInheritanceMode(InheritanceMode mode);

        Builder<D> detachOriginal();

        Builder<D> withOuterReceiverParameter(ReceiverParameter receiver);

        Builder<D> hideFromResolution();
    }

    boolean isOperator();

    boolean isInfix();

    SessionReference origin();

    boolean isInline();

    SessionReference initialDeclaration();

    boolean isTailRecursive();

    SessionReference substitute(Substitutor substitutor);

    boolean isSuspending();

    @Override
    Container owner();

    @Override
    Collection<? extends SessionReference> overriddenElements();

    boolean isHidden();

    Builder<? extends SessionReference> newBuilder();

    boolean isHiddenFromResolution();
}
