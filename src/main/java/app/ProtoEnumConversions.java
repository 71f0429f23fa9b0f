/*
 * Converts two serialized enum values into their declaration-model counterparts. Each conversion
 * looks up the constant's ordinal in a precomputed table of case numbers and branches on that
 * number. SwitchMappings fills the tables once, in its static initializer, before either
 * conversion can read them. The enums parameter is only checked for null and plays no part in the
 * result.
 */
package app;

public final class ProtoEnumConversions {

    /**
     * Maps a member origin to a declaration kind. A null origin yields case -1 and a constant
     * without a table entry yields case 0; both fall through to DECLARATION, the same result as
     * case 1.
     */
    public static final CallableDescriptor.DeclarationKind toDeclarationKind(ProtoEnums enums,
                                                                             ProtoSchema.MemberOrigin origin) {
        Checks.checkParameterNotNull(enums, "");
        // For FAKE_OVERRIDE the table holds 2 at that constant's ordinal, so the second branch
        // returns FAKE_OVERRIDE.
        int i = origin == null ? -1 : SwitchMappings.$SwitchMap$o$nextContour$onNavigationEvent[origin.ordinal()];
        if (i == 1) {
            return CallableDescriptor.DeclarationKind.DECLARATION;
        }
        if (i == 2) {
            return CallableDescriptor.DeclarationKind.FAKE_OVERRIDE;
        }
        if (i == 3) {
            return CallableDescriptor.DeclarationKind.DELEGATION;
        }
        if (i == 4) {
            return CallableDescriptor.DeclarationKind.SYNTHESIZED;
        }
        return CallableDescriptor.DeclarationKind.DECLARATION;
    }

    /**
     * Maps a serialized visibility to a DeclarationVisibility. Null (case -1) and unlisted
     * constants (case 0) both reach the i != 6 branch and come back as PRIVATE, the same result as
     * case 2.
     */
    public static final DeclarationVisibility toVisibility(ProtoEnums enums, ProtoSchema.ProtoVisibility protoVisibility) {
        Checks.checkParameterNotNull(enums, "");
        int i = protoVisibility == null ? -1
                : SwitchMappings.$SwitchMap$o$setStartPosition$onActivityResized[protoVisibility.ordinal()];
        if (i == 1) {
            DeclarationVisibility visibility = DeclarationVisibilities.INTERNAL;
            Checks.checkValueNotNull(visibility, "");
            return visibility;
        } else if (i == 2) {
            DeclarationVisibility visibility2 = DeclarationVisibilities.PRIVATE;
            Checks.checkValueNotNull(visibility2, "");
            return visibility2;
        } else if (i == 3) {
            DeclarationVisibility visibility3 = DeclarationVisibilities.PRIVATE_TO_THIS;
            Checks.checkValueNotNull(visibility3, "");
            return visibility3;
        } else if (i == 4) {
            DeclarationVisibility visibility4 = DeclarationVisibilities.PROTECTED;
            Checks.checkValueNotNull(visibility4, "");
            return visibility4;
        } else if (i == 5) {
            DeclarationVisibility visibility5 = DeclarationVisibilities.PUBLIC;
            Checks.checkValueNotNull(visibility5, "");
            return visibility5;
        } else if (i != 6) {
            DeclarationVisibility visibility6 = DeclarationVisibilities.PRIVATE;
            Checks.checkValueNotNull(visibility6, "");
            return visibility6;
        } else {
            DeclarationVisibility visibility7 = DeclarationVisibilities.LOCAL;
            Checks.checkValueNotNull(visibility7, "");
            return visibility7;
        }
    }

    // Maps enum ordinals to the case numbers used above.
    public static final class SwitchMappings {
        /**
         * Indexed by MemberOrigin ordinal; holds case numbers 1 to 4, or 0 for constants not
         * listed below.
         */
        public static final int[] $SwitchMap$o$nextContour$onNavigationEvent;
        /**
         * Indexed by ProtoVisibility ordinal; holds case numbers 1 to 6, or 0 for unlisted
         * constants.
         */
        public static final int[] $SwitchMap$o$setStartPosition$onActivityResized;

        static {
            // Sized from values() so every ordinal of the enum as loaded at run time has a slot.
            int[] memberOrigins = new int[ProtoSchema.MemberOrigin.values().length];
            // Each assignment has its own try, so a constant missing at run time raises a
            // NoSuchFieldError that is swallowed, leaving that slot 0 while the other entries are
            // still filled.
            try {
                memberOrigins[ProtoSchema.MemberOrigin.DECLARATION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                memberOrigins[ProtoSchema.MemberOrigin.FAKE_OVERRIDE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                memberOrigins[ProtoSchema.MemberOrigin.DELEGATION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                memberOrigins[ProtoSchema.MemberOrigin.SYNTHESIZED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$o$nextContour$onNavigationEvent = memberOrigins;
            int[] declarationKinds = new int[CallableDescriptor.DeclarationKind.values().length];
            try {
                declarationKinds[CallableDescriptor.DeclarationKind.DECLARATION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                declarationKinds[CallableDescriptor.DeclarationKind.FAKE_OVERRIDE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                declarationKinds[CallableDescriptor.DeclarationKind.DELEGATION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                declarationKinds[CallableDescriptor.DeclarationKind.SYNTHESIZED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            int[] visibilities = new int[ProtoSchema.ProtoVisibility.values().length];
            try {
                visibilities[ProtoSchema.ProtoVisibility.INTERNAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoSchema.ProtoVisibility.PRIVATE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoSchema.ProtoVisibility.PRIVATE_TO_THIS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoSchema.ProtoVisibility.PROTECTED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoSchema.ProtoVisibility.PUBLIC.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoSchema.ProtoVisibility.LOCAL.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$o$setStartPosition$onActivityResized = visibilities;
        }
    }
}
