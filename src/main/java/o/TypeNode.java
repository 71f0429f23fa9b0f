/*
 * Contract for a type that can be substituted, inspected for its arguments, constructor, scopes
 * and supertypes, and traced back to its original form.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface TypeNode extends Annotated, TypeMarker {
   TypeNode substitute(TypeSubstitutor substitutor);

   List<TypeProjection> getArguments();

   MemberScope getMemberScope();

   TypeConstructor getTypeConstructor();

   TypeParameterDescriptor getTypeParameterDescriptor();

   @Override
   Collection<? extends TypeNode> getSupertypes();

   TypeNode getOriginal();

   MemberScope getRefinedMemberScope();
}
