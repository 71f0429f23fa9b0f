/*
 * Converts the open motor claim dossier result between a field reader or writer and
 * Placeserializer objects, with one adapter object per nested type. Reading starts at
 * MotorClaimDossierAdapter, which passes openMotorClaimDossier to UnminimizedAdapter. That adapter
 * reads __typename and, depending on the match, reads a DossierInsurance (dossier id plus a
 * ConventionNaturalEvent holding a CardCompanyConvention), a Reason wrapping a Binder with one of
 * three name-only fragments, or both. Adapters that a type branch reads directly, such as
 * NameAdapter and DossierInsuranceAdapter, expose @JvmStatic read and write, and their interface
 * overrides just delegate to those. Writing walks the same tree and emits each key before its
 * value. The adapters keep no state between calls apart from their fixed names lists.
 */
package o

// JSON adapters for the open motor claim dossier response and its nested types.
object QualificationElementarySchoolCertificateCompanion {
    /**
     * Reads and writes the single name field of the CardCompanyConvention branch;
     * CardCompanyConventionAdapter calls read and write directly once the type matches.
     */
    object NameAdapter : o7<Placeserializer.Name> {
        /**
         * The position in this list is the index that the reader's ICustomTabsCallback call
         * returns for a recognised key, so index 0 means "name".
         */
        val names: List<String> = listOf("name")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.Name {
            return read(reader, context)
        }
    
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.Name) {
            write(writer, context, value)
        }
    
        /**
         * Loops until the reader reports a key outside names. A repeated "name" key overwrites the
         * earlier value, and a missing one makes name!! throw NullPointerException.
         */
        @JvmStatic
        fun read(reader: raa, context: p6c): Placeserializer.Name {
            var name: String? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> name = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break@loop
                }
            }
            return Placeserializer.Name(
                name = name!!
            )
        }
    
        @JvmStatic
        fun write(writer: dismiss, context: p6c, value: Placeserializer.Name) {
            // Emits only the key and its value, with no enclosing object, so the caller's object
            // receives "name" alongside its own __typename.
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
        }
    }
    
    /**
     * Same single-name shape as NameAdapter, used by BinderAdapter for the
     * MotorClaimDossierAllowedPeriodExpired branch and stored there in the cardCompany field.
     */
    object NameRelationAdapter : o7<Placeserializer.NameRelation> {
        val names: List<String> = listOf("name")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.NameRelation {
            return read(reader, context)
        }
    
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.NameRelation) {
            write(writer, context, value)
        }
    
        @JvmStatic
        fun read(reader: raa, context: p6c): Placeserializer.NameRelation {
            // The value stays null until key index 0 is seen, so input without "name" fails at the
            // non-null assertion below rather than producing an empty string.
            var name: String? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> name = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break@loop
                }
            }
            return Placeserializer.NameRelation(
                name = name!!
            )
        }
    
        @JvmStatic
        fun write(writer: dismiss, context: p6c, value: Placeserializer.NameRelation) {
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
        }
    }
    
    /**
     * Single-name adapter that BinderAdapter uses when __typename matches
     * MotorClaimDossierNotOpenedByOtherReason.
     */
    object PostMessageAdapter : o7<Placeserializer.PostMessage> {
        val names: List<String> = listOf("name")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.PostMessage {
            return read(reader, context)
        }
    
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.PostMessage) {
            write(writer, context, value)
        }
    
        @JvmStatic
        fun read(reader: raa, context: p6c): Placeserializer.PostMessage {
            var name: String? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> name = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break@loop
                }
            }
            return Placeserializer.PostMessage(
                name = name!!
            )
        }
    
        @JvmStatic
        fun write(writer: dismiss, context: p6c, value: Placeserializer.PostMessage) {
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
        }
    }
    
    /**
     * Single-name adapter that BinderAdapter uses when __typename matches
     * MotorClaimDossierNotOurMotorCustomer.
     */
    object MinimizedAdapter : o7<Placeserializer.Minimized> {
        val names: List<String> = listOf("name")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.Minimized {
            return read(reader, context)
        }
    
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.Minimized) {
            write(writer, context, value)
        }
    
        @JvmStatic
        fun read(reader: raa, context: p6c): Placeserializer.Minimized {
            var name: String? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> name = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break@loop
                }
            }
            return Placeserializer.Minimized(
                name = name!!
            )
        }
    
        @JvmStatic
        fun write(writer: dismiss, context: p6c, value: Placeserializer.Minimized) {
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
        }
    }
    
    /**
     * Reads and writes the body of the MotorClaimDossierNotOpened branch, which holds one
     * polymorphic Binder under "reason".
     */
    object ReasonAdapter : o7<Placeserializer.Reason> {
        val names: List<String> = listOf("reason")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.Reason {
            return read(reader, context)
        }
    
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.Reason) {
            write(writer, context, value)
        }
    
        @JvmStatic
        fun read(reader: raa, context: p6c): Placeserializer.Reason {
            var reason: Placeserializer.Binder? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    // The Binder is read through o4d.extraCallback wrapping BinderAdapter with
                    // true, so the nested value takes the same path on reading as on writing.
                    0 -> reason = o4d.extraCallback(BinderAdapter, true).extraCallback(reader, context)
                    else -> break@loop
                }
            }
            // A null reason after the loop throws here, because Placeserializer.Reason requires a
            // Binder.
            return Placeserializer.Reason(
                reason = reason!!
            )
        }
    
        @JvmStatic
        fun write(writer: dismiss, context: p6c, value: Placeserializer.Reason) {
            writer.onActivityResized("reason")
            o4d.extraCallback(BinderAdapter, true).ICustomTabsCallback(writer, context, value.reason)
        }
    }
    
    /**
     * Single-name adapter that CardCompanyConventionAdapter uses for the NoCardCompanyConvention
     * branch, stored there as noCardCompany.
     */
    object NavigationEventAdapter : o7<Placeserializer.NavigationEvent> {
        val names: List<String> = listOf("name")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.NavigationEvent {
            return read(reader, context)
        }
    
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.NavigationEvent) {
            write(writer, context, value)
        }
    
        @JvmStatic
        fun read(reader: raa, context: p6c): Placeserializer.NavigationEvent {
            var name: String? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> name = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break@loop
                }
            }
            return Placeserializer.NavigationEvent(
                name = name!!
            )
        }
    
        @JvmStatic
        fun write(writer: dismiss, context: p6c, value: Placeserializer.NavigationEvent) {
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
        }
    }
    
    /**
     * Reads and writes the MotorClaimDossier branch: the dossier id through a type adapter taken
     * from the context, and the insurance object through ConventionNaturalEventAdapter.
     */
    object DossierInsuranceAdapter : o7<Placeserializer.DossierInsurance> {
        /**
         * Index 0 selects dossierId and index 1 selects insurance. For example, if the reader
         * returns 1, then 0, then an unknown index, both fields are set, so the key order in the
         * input does not matter.
         */
        val names: List<String> = listOf("dossierId", "insurance")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.DossierInsurance {
            return read(reader, context)
        }
    
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.DossierInsurance) {
            write(writer, context, value)
        }
    
        @JvmStatic
        fun read(reader: raa, context: p6c): Placeserializer.DossierInsurance {
            var dossierId: String? = null
            var insurance: Placeserializer.ConventionNaturalEvent? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    // The adapter for DossierIdType.type is looked up in the context each time,
                    // and its result is cast to String, so any other value type throws
                    // ClassCastException.
                    0 -> dossierId = context.onActivityResized(DossierIdType.type).extraCallback(reader, context) as String
                    // Insurance goes through o4d.extraCallback with ConventionNaturalEventAdapter
                    // and no second argument, unlike the Binder and CardCompanyConvention lookups,
                    // which pass true.
                    1 -> insurance = o4d.extraCallback(ConventionNaturalEventAdapter).extraCallback(reader, context)
                    else -> break@loop
                }
            }
            return Placeserializer.DossierInsurance(
                dossierId = dossierId!!,
                insurance = insurance!!
            )
        }
    
        @JvmStatic
        fun write(writer: dismiss, context: p6c, value: Placeserializer.DossierInsurance) {
            // Output order is fixed as dossierId then insurance, whatever order the fields were
            // read in.
            writer.onActivityResized("dossierId")
            context.onActivityResized(DossierIdType.type).ICustomTabsCallback(writer, context, value.dossierId)
            writer.onActivityResized("insurance")
            o4d.extraCallback(ConventionNaturalEventAdapter).ICustomTabsCallback(writer, context, value.insurance)
        }
    }
    
    /**
     * Polymorphic convention: reads __typename first, then reads the fragment fields of whichever
     * concrete type names match it.
     */
    object CardCompanyConventionAdapter : o7<Placeserializer.CardCompanyConvention> {
        val names: List<String> = listOf("__typename")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.CardCompanyConvention {
            // Only __typename is consumed in this loop, and any other key ends it, so the fragment
            // fields are left for the branch reads below.
            var typename: String? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break@loop
                }
            }
            // A missing __typename throws IllegalStateException with this message before any
            // branch is tried.
            check(typename != null) { "__typename was not found" }
            // Each fragment is read only when the concrete type matches; the reader is rewound first
            var cardCompany: Placeserializer.Name? = null
            // The test takes a set holding just "CardCompanyConvention", the value of
            // context.ICustomTabsCallback.extraCallback(), the typename and
            // context.ICustomTabsCallback, and its Boolean result decides whether cardCompany is
            // read.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("CardCompanyConvention"))),
                    context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                cardCompany = NameAdapter.read(reader, context)
            }
            // This test runs regardless of the one above, so if both pass both fragments are
            // filled, and if neither passes both stay null and only typename is kept.
            var noCardCompany: Placeserializer.NavigationEvent? = null
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("NoCardCompanyConvention"))),
                    context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                noCardCompany = NavigationEventAdapter.read(reader, context)
            }
            return Placeserializer.CardCompanyConvention(
                typename = typename,
                cardCompany = cardCompany,
                noCardCompany = noCardCompany
            )
        }
    
        /**
         * The fragment fields are written flat after __typename, and a fragment that is null
         * writes nothing, so a value whose fragments are both null produces only the __typename
         * key.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.CardCompanyConvention) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.typename)
            if (value.cardCompany != null) {
                NameAdapter.write(writer, context, value.cardCompany)
            }
            if (value.noCardCompany != null) {
                NavigationEventAdapter.write(writer, context, value.noCardCompany)
            }
        }
    }
    
    /**
     * Reads and writes the insurance object: a polymorphic CardCompanyConvention plus a
     * NaturalEventGuaranteeStatus, and both are required.
     */
    object ConventionNaturalEventAdapter : o7<Placeserializer.ConventionNaturalEvent> {
        val names: List<String> = listOf("convention", "naturalEventGuaranteeStatus")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.ConventionNaturalEvent {
            var convention: Placeserializer.CardCompanyConvention? = null
            var naturalEventGuaranteeStatus: NaturalEventGuaranteeStatus? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    // Index 0 hands the current value to CardCompanyConventionAdapter through
                    // o4d.extraCallback with true, which in turn runs its own __typename loop.
                    0 -> convention = o4d.extraCallback(CardCompanyConventionAdapter, true).extraCallback(reader, context)
                    // The guarantee status is read by calling
                    // NaturalEventGuaranteeStatusAdapter.read directly, with no o4d wrapping.
                    1 -> naturalEventGuaranteeStatus = NaturalEventGuaranteeStatusAdapter.read(reader, context)
                    else -> break@loop
                }
            }
            // Either field missing after the loop throws NullPointerException at its non-null
            // assertion.
            return Placeserializer.ConventionNaturalEvent(
                convention = convention!!,
                naturalEventGuaranteeStatus = naturalEventGuaranteeStatus!!
            )
        }
    
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.ConventionNaturalEvent) {
            writer.onActivityResized("convention")
            // Writing mirrors reading: the same o4d.extraCallback(CardCompanyConventionAdapter,
            // true) path is used, so a value that was read can be written back in the same form.
            o4d.extraCallback(CardCompanyConventionAdapter, true).ICustomTabsCallback(writer, context, value.convention)
            writer.onActivityResized("naturalEventGuaranteeStatus")
            NaturalEventGuaranteeStatusAdapter.write(writer, context, value.naturalEventGuaranteeStatus)
        }
    }
    
    /**
     * Top-level adapter for the response, holding the single required openMotorClaimDossier value.
     */
    object MotorClaimDossierAdapter : o7<Placeserializer.MotorClaimDossier> {
        val names: List<String> = listOf("openMotorClaimDossier")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.MotorClaimDossier {
            var openMotorClaimDossier: Placeserializer.Unminimized? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    // The dossier goes through o4d.extraCallback with UnminimizedAdapter and true,
                    // and UnminimizedAdapter then picks the branch from __typename.
                    0 -> openMotorClaimDossier = o4d.extraCallback(UnminimizedAdapter, true).extraCallback(reader, context)
                    else -> break@loop
                }
            }
            return Placeserializer.MotorClaimDossier(
                openMotorClaimDossier = openMotorClaimDossier!!
            )
        }
    
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.MotorClaimDossier) {
            writer.onActivityResized("openMotorClaimDossier")
            o4d.extraCallback(UnminimizedAdapter, true).ICustomTabsCallback(writer, context, value.openMotorClaimDossier)
        }
    }
    
    /**
     * Polymorphic reason for a dossier that was not opened; there are three possible name-only
     * fragments, one for each concrete type name tested below.
     */
    object BinderAdapter : o7<Placeserializer.Binder> {
        val names: List<String> = listOf("__typename")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.Binder {
            var typename: String? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break@loop
                }
            }
            // Fails with IllegalStateException when the object has no __typename, before any
            // fragment read starts.
            check(typename != null) { "__typename was not found" }
            var cardCompany: Placeserializer.NameRelation? = null
            // A match on MotorClaimDossierAllowedPeriodExpired fills the field named cardCompany
            // with a NameRelation, so that field name does not describe its content here.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("MotorClaimDossierAllowedPeriodExpired"))),
                    context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                cardCompany = NameRelationAdapter.read(reader, context)
            }
            var postMessage: Placeserializer.PostMessage? = null
            // Each of the three tests is independent of the others. A typename that matches none
            // of the sets leaves all three fragments null without raising an error.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("MotorClaimDossierNotOpenedByOtherReason"))),
                    context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                postMessage = PostMessageAdapter.read(reader, context)
            }
            var minimized: Placeserializer.Minimized? = null
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("MotorClaimDossierNotOurMotorCustomer"))),
                    context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                minimized = MinimizedAdapter.read(reader, context)
            }
            // The typename is always kept, so code that reads a Binder can branch on it even when
            // no fragment matched.
            return Placeserializer.Binder(
                typename = typename,
                cardCompany = cardCompany,
                postMessage = postMessage,
                minimized = minimized
            )
        }
    
        /**
         * Writes __typename, then each non-null fragment's "name" key in the order cardCompany,
         * postMessage, minimized. If more than one fragment is set, the same key is emitted more
         * than once.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.Binder) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.typename)
            if (value.cardCompany != null) {
                NameRelationAdapter.write(writer, context, value.cardCompany)
            }
            if (value.postMessage != null) {
                PostMessageAdapter.write(writer, context, value.postMessage)
            }
            if (value.minimized != null) {
                MinimizedAdapter.write(writer, context, value.minimized)
            }
        }
    }
    
    /**
     * Polymorphic wrapper for openMotorClaimDossier, split into the opened-dossier body and the
     * not-opened reason.
     */
    object UnminimizedAdapter : o7<Placeserializer.Unminimized> {
        val names: List<String> = listOf("__typename")
    
        override fun extraCallback(reader: raa, context: p6c): Placeserializer.Unminimized {
            var typename: String? = null
            loop@while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break@loop
                }
            }
            // The check runs after the key loop, so a __typename key anywhere among the keys the
            // loop reads satisfies it.
            check(typename != null) { "__typename was not found" }
            var cardCompany: Placeserializer.DossierInsurance? = null
            // On a MotorClaimDossier match, DossierInsuranceAdapter.read consumes dossierId and
            // insurance, and the result is stored in the field named cardCompany.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("MotorClaimDossier"))),
                    context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                cardCompany = DossierInsuranceAdapter.read(reader, context)
            }
            var noCardCompany: Placeserializer.Reason? = null
            // On a MotorClaimDossierNotOpened match, ReasonAdapter.read consumes the reason, which
            // is stored as noCardCompany.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("MotorClaimDossierNotOpened"))),
                    context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                noCardCompany = ReasonAdapter.read(reader, context)
            }
            return Placeserializer.Unminimized(
                typename = typename,
                cardCompany = cardCompany,
                noCardCompany = noCardCompany
            )
        }
    
        /**
         * Writes __typename first, then the dossier fields or the reason field flat in the same
         * object, matching the shape that the branch reads expect.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Placeserializer.Unminimized) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.typename)
            if (value.cardCompany != null) {
                DossierInsuranceAdapter.write(writer, context, value.cardCompany)
            }
            if (value.noCardCompany != null) {
                ReasonAdapter.write(writer, context, value.noCardCompany)
            }
        }
    }
}
