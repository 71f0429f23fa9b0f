/*
 * Converts between JSON and ActionFields, a value holding a __typename string plus fourteen
 * nullable fragment fields. fromJson first reads __typename and requires it. Then, for each
 * fragment, it asks CertificateMatcher.matches about a Possible expression naming one type; on
 * true it hands the same reader and context to that fragment's parser, and on false the field
 * stays null. toJson mirrors this: it writes __typename, then passes each non-null fragment to its
 * parser in the same fixed order. The adapter keeps no state between calls apart from the constant
 * key list.
 */
package o

object ActionFieldsAdapterHolder {
  object ActionFieldsAdapter : ResponseAdapter<ActionFields> {
    /**
     * The when below treats a result of 0 as __typename, the first and only entry; any name added
     * here would need its own branch at its list index.
     */
    val typenameKey: List<String> = listOf("__typename")

    /**
     * The discriminator is read before any fragment. The ctx passed in supplies both the variables
     * and the scope that each match check receives, and the same reader and ctx go on to every
     * fragment parser.
     */
    override fun fromJson(reader: TokenReader, ctx: AdapterContext): ActionFields {
      var typename: String? = null

      // Loops while the selected name is __typename; any other result ends the loop. Reading
      // therefore stops at the first key that is not __typename, and a repeated __typename
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(typenameKey)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, ctx)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException with this message, so the non-null
      // asserts on typename below cannot fail.
      check(typename != null) { "__typename was not found" }
      // Each fragment is read only when the typename matches its possible types.
      val changePaymentMethod: ChangePaymentMethod? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("ChangePaymentMethod"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        // The checks are independent and none returns early, so more than one fragment field can
        // be filled when several matches succeed.
        ChangePaymentMethodParserHolder.ChangePaymentMethodParser.fromJson(reader, ctx)
      } else {
        null
      }

      // The possible type checked here is FixPaymentMethodAfterPaymentFailure, not the Kotlin
      // field name, so a renamed schema type must be changed in this string.
      val fixAfterPaymentFailure: FixAfterPaymentFailure? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("FixPaymentMethodAfterPaymentFailure"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        FixAfterPaymentFailureParserHolder.FixAfterPaymentFailureParser.fromJson(reader, ctx)
      } else {
        null
      }

      val fixAfterPaymentOverdue: FixAfterPaymentOverdue? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("FixPaymentMethodAfterPaymentOverdue"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        FixAfterPaymentOverdueParserHolder.FixAfterPaymentOverdueParser.fromJson(reader, ctx)
      } else {
        null
      }

      val inviteFriends: InviteFriends? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("InviteFriends"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        InviteFriendsParserHolder.InviteFriendsParser.fromJson(reader, ctx)
      } else {
        null
      }

      val interrupt: Interrupt? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("Interrupt"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        InterruptParserHolder.InterruptParser.fromJson(reader, ctx)
      } else {
        null
      }

      val reactivate: Reactivate? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("Reactivate"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        ReactivateParserHolder.ReactivateParser.fromJson(reader, ctx)
      } else {
        null
      }

      val rescheduleCoverages: RescheduleCoverages? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("RescheduleCoverages"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        RescheduleCoveragesParserHolder.RescheduleCoveragesParser.fromJson(reader, ctx)
      } else {
        null
      }

      val substitute: Substitute? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("Substitute"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        SubstituteParserHolder.SubstituteParser.fromJson(reader, ctx)
      } else {
        null
      }

      val suspend: Suspend? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("Suspend"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        SuspendParserHolder.SuspendParser.fromJson(reader, ctx)
      } else {
        null
      }

      val viewRenewalProposal: ViewRenewalProposal? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("ViewRenewalProposal"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        ViewRenewalProposalParserHolder.ViewRenewalProposalParser.fromJson(reader, ctx)
      } else {
        null
      }

      // This and the remaining blocks follow the same pattern. A new fragment needs a block here,
      // a named argument in the constructor call below and a matching branch in toJson.
      val cancelReactivationRequest: CancelReactivationRequest? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("CancelReactivationRequest"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        CancelReactivationRequestParserHolder.CancelReactivationRequestParser.fromJson(reader, ctx)
      } else {
        null
      }

      val cancelSuspensionRequest: CancelSuspensionRequest? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("CancelSuspensionRequest"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        CancelSuspensionRequestParserHolder.CancelSuspensionRequestParser.fromJson(reader, ctx)
      } else {
        null
      }

      val requestClaim: RequestClaim? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("RequestClaim"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        RequestClaimParserHolder.RequestClaimParser.fromJson(reader, ctx)
      } else {
        null
      }

      val unlock: Unlock? = if (CertificateMatcher.matches(
              BoolExpr.Possible(PossibleTypes(asList("Unlock"))),
              ctx.scope.variables(), typename!!, ctx.scope)) {
        reader.skipValue()
        UnlockParserHolder.UnlockParser.fromJson(reader, ctx)
      } else {
        null
      }

      // Example: with typename Suspend and only the Suspend check returning true, the result
      // carries typename Suspend and suspend set, with the other thirteen fragment fields null.
      return ActionFields(
        typename = typename,
        changePaymentMethod = changePaymentMethod,
        fixAfterPaymentFailure = fixAfterPaymentFailure,
        fixAfterPaymentOverdue = fixAfterPaymentOverdue,
        inviteFriends = inviteFriends,
        interrupt = interrupt,
        reactivate = reactivate,
        rescheduleCoverages = rescheduleCoverages,
        substitute = substitute,
        suspend = suspend,
        viewRenewalProposal = viewRenewalProposal,
        cancelReactivationRequest = cancelReactivationRequest,
        cancelSuspensionRequest = cancelSuspensionRequest,
        requestClaim = requestClaim,
        unlock = unlock
      )
    }

    /**
     * Writes __typename and then each non-null fragment, in the same order fromJson reads them. It
     * opens and closes no object itself, so the caller must have one open.
     */
    override fun toJson(
      writer: JsonWriter,
      ctx: AdapterContext,
      value: ActionFields,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, ctx, value.typename)
      // A null fragment writes nothing, so a value with every fragment null serializes as
      // __typename alone.
      if (value.changePaymentMethod != null) {
        ChangePaymentMethodParserHolder.ChangePaymentMethodParser.toJson(writer, ctx,
            value.changePaymentMethod)
      }

      if (value.fixAfterPaymentFailure != null) {
        FixAfterPaymentFailureParserHolder.FixAfterPaymentFailureParser.toJson(writer, ctx,
            value.fixAfterPaymentFailure)
      }

      if (value.fixAfterPaymentOverdue != null) {
        FixAfterPaymentOverdueParserHolder.FixAfterPaymentOverdueParser.toJson(writer, ctx,
            value.fixAfterPaymentOverdue)
      }

      if (value.inviteFriends != null) {
        InviteFriendsParserHolder.InviteFriendsParser.toJson(writer, ctx, value.inviteFriends)
      }

      if (value.interrupt != null) {
        InterruptParserHolder.InterruptParser.toJson(writer, ctx, value.interrupt)
      }

      if (value.reactivate != null) {
        ReactivateParserHolder.ReactivateParser.toJson(writer, ctx, value.reactivate)
      }

      if (value.rescheduleCoverages != null) {
        RescheduleCoveragesParserHolder.RescheduleCoveragesParser.toJson(writer, ctx,
            value.rescheduleCoverages)
      }

      if (value.substitute != null) {
        SubstituteParserHolder.SubstituteParser.toJson(writer, ctx, value.substitute)
      }

      if (value.suspend != null) {
        SuspendParserHolder.SuspendParser.toJson(writer, ctx, value.suspend)
      }

      if (value.viewRenewalProposal != null) {
        ViewRenewalProposalParserHolder.ViewRenewalProposalParser.toJson(writer, ctx,
            value.viewRenewalProposal)
      }

      if (value.cancelReactivationRequest != null) {
        CancelReactivationRequestParserHolder.CancelReactivationRequestParser.toJson(writer, ctx,
            value.cancelReactivationRequest)
      }

      if (value.cancelSuspensionRequest != null) {
        CancelSuspensionRequestParserHolder.CancelSuspensionRequestParser.toJson(writer, ctx,
            value.cancelSuspensionRequest)
      }

      if (value.requestClaim != null) {
        RequestClaimParserHolder.RequestClaimParser.toJson(writer, ctx, value.requestClaim)
      }

      // Unlock is written last, matching its position in fromJson and in the ActionFields
      // constructor call.
      if (value.unlock != null) {
        UnlockParserHolder.UnlockParser.toJson(writer, ctx, value.unlock)
      }
    }
  }
}
