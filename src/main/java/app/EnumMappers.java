/*
 * Converts ProtoModel enum values into the model's modality, classifier kind and variance enums,
 * reading variance from both type-parameter declarations and type-argument projections. Each
 * converter switches on a case number taken from a WhenMappings table indexed by the input's
 * ordinal, rather than on the ordinal itself. The tables are filled once when WhenMappings is
 * initialized, and a slot without an entry stays 0 and falls through to the switch's default. The
 * modality and kind converters map null to a default value, while the two variance converters
 * reject null and throw on values they cannot map.
 */
package app;

public final class EnumMappers {
    /**
     * Single shared instance; the converters are static and use none of its state.
     */
    public static final EnumMappers INSTANCE = new EnumMappers();

    private EnumMappers() {
    }

    /**
     * Null maps to FINAL. FINAL's own case number, 1, has no case label, so it also reaches
     * default and returns FINAL.
     */
    public final static ModalityKind toModalityKind(ProtoModel.ModalityProto modality) {
        if (modality == null) {
            return ModalityKind.FINAL;
        }
        // For OPEN the table holds 2, so case 2 returns ModalityKind.OPEN.
        switch(EnumMappers.WhenMappings.$EnumSwitchMapping$0[modality.ordinal()]) {
            case 2:
                return ModalityKind.OPEN;
            case 3:
                return ModalityKind.ABSTRACT;
            case 4:
                return ModalityKind.SEALED;
            default:
                return ModalityKind.FINAL;
        }
    }

    /**
     * Null maps to CLASS, the same result as the CLASS case and as the default for any unmapped
     * kind.
     */
    public final static ClassifierKind toClassifierKind(ProtoModel.ClassProto.KindProto kind) {
        if (kind == null) {
            return ClassifierKind.CLASS;
        }
        ClassifierKind result = null;
        switch(EnumMappers.WhenMappings.$EnumSwitchMapping$1[kind.ordinal()]) {
            case 1:
                result = ClassifierKind.CLASS;
                break;
            case 2:
                result = ClassifierKind.INTERFACE;
                break;
            case 3:
                result = ClassifierKind.ENUM_CLASS;
                break;
            case 4:
                result = ClassifierKind.ENUM_ENTRY;
                break;
            case 5:
                result = ClassifierKind.ANNOTATION_CLASS;
                break;
            // OBJECT (case 6) and COMPANION_OBJECT (case 7) both become OBJECT, so companion
            // status is not kept in the result.
            case 6:
            case 7:
                result = ClassifierKind.OBJECT;
                break;
            default:
                result = ClassifierKind.CLASS;
        }
        return result;

    }

    /**
     * Unlike the two converters above, null is rejected by the check instead of being given a
     * default. An ordinal with no table entry reads 0 and throws UnknownVarianceException.
     */
    public final static VarianceKind toVarianceKind(ProtoModel.TypeParamProto.VarianceProto variance) {
        Checks.checkNotNull(variance, "");
        switch(EnumMappers.WhenMappings.$EnumSwitchMapping$2[variance.ordinal()]) {
            case 1:
                return VarianceKind.IN_VARIANCE;
            case 2:
                return VarianceKind.OUT_VARIANCE;
            case 3:
                return VarianceKind.INVARIANT;
            default:
                throw new UnknownVarianceException();
        }
    }

    /**
     * Maps IN, OUT and INV the same way toVarianceKind does. STAR has case 4 and is refused with
     * an IllegalArgumentException that names the value.
     */
    public final static VarianceKind projectionToVarianceKind(ProtoModel.TypeProto.ArgumentProto.ProjectionProto projection) {
        Checks.checkNotNull(projection, "");
        switch(EnumMappers.WhenMappings.$EnumSwitchMapping$3[projection.ordinal()]) {
            case 1:
                return VarianceKind.IN_VARIANCE;
            case 2:
                return VarianceKind.OUT_VARIANCE;
            case 3:
                return VarianceKind.INVARIANT;
            case 4:
                throw new IllegalArgumentException("Only IN, OUT and INV are supported. Actual argument: " + projection);
            default:
                throw new UnknownVarianceException();
        }
    }

    // Ordinal-to-case tables used by the switches above
    public static final class WhenMappings {
        /**
         * Case numbers indexed by ModalityProto ordinal, read by toModalityKind.
         */
        public static final int[] $EnumSwitchMapping$0;
        /**
         * Case numbers indexed by ClassProto.KindProto ordinal, read by toClassifierKind.
         */
        public static final int[] $EnumSwitchMapping$1;
        /**
         * Case numbers indexed by VarianceProto ordinal, read by toVarianceKind.
         */
        public static final int[] $EnumSwitchMapping$2;
        /**
         * Case numbers indexed by ProjectionProto ordinal, read by projectionToVarianceKind.
         */
        public static final int[] $EnumSwitchMapping$3;

        static {
            // Each table is sized to its enum's value count, so every ordinal is in bounds and
            // every slot starts at 0. Each store sits in its own try: if a constant is missing
            // from the enum at run time, the NoSuchFieldError is caught, that slot stays 0 and the
            // rest of the table is still filled.
            int[] modalityProtoMapping = new int[ProtoModel.ModalityProto.values().length];
            try {
                modalityProtoMapping[ProtoModel.ModalityProto.FINAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                modalityProtoMapping[ProtoModel.ModalityProto.OPEN.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                modalityProtoMapping[ProtoModel.ModalityProto.ABSTRACT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                modalityProtoMapping[ProtoModel.ModalityProto.SEALED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            // Published only after all four entries are written.
            $EnumSwitchMapping$0 = modalityProtoMapping;
            int[] modalityMapping = new int[ModalityKind.values().length];
            try {
                modalityMapping[ModalityKind.FINAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                modalityMapping[ModalityKind.OPEN.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                modalityMapping[ModalityKind.ABSTRACT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                modalityMapping[ModalityKind.SEALED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            int[] visibilityProtoMapping = new int[ProtoModel.VisibilityProto.values().length];
            try {
                visibilityProtoMapping[ProtoModel.VisibilityProto.INTERNAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                visibilityProtoMapping[ProtoModel.VisibilityProto.PRIVATE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                visibilityProtoMapping[ProtoModel.VisibilityProto.PRIVATE_TO_THIS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                visibilityProtoMapping[ProtoModel.VisibilityProto.PROTECTED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                visibilityProtoMapping[ProtoModel.VisibilityProto.PUBLIC.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                visibilityProtoMapping[ProtoModel.VisibilityProto.LOCAL.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            // Values 1 to 7 line up with the case labels in toClassifierKind.
            int[] kindProtoMapping = new int[ProtoModel.ClassProto.KindProto.values().length];
            try {
                kindProtoMapping[ProtoModel.ClassProto.KindProto.CLASS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                kindProtoMapping[ProtoModel.ClassProto.KindProto.INTERFACE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                kindProtoMapping[ProtoModel.ClassProto.KindProto.ENUM_CLASS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                kindProtoMapping[ProtoModel.ClassProto.KindProto.ENUM_ENTRY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                kindProtoMapping[ProtoModel.ClassProto.KindProto.ANNOTATION_CLASS.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                kindProtoMapping[ProtoModel.ClassProto.KindProto.OBJECT.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                kindProtoMapping[ProtoModel.ClassProto.KindProto.COMPANION_OBJECT.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = kindProtoMapping;
            int[] classifierKindMapping = new int[ClassifierKind.values().length];
            try {
                classifierKindMapping[ClassifierKind.CLASS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                classifierKindMapping[ClassifierKind.INTERFACE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                classifierKindMapping[ClassifierKind.ENUM_CLASS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                classifierKindMapping[ClassifierKind.ENUM_ENTRY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                classifierKindMapping[ClassifierKind.ANNOTATION_CLASS.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                classifierKindMapping[ClassifierKind.OBJECT.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            // The three values match cases 1 to 3 in toVarianceKind.
            int[] varianceProtoMapping = new int[ProtoModel.TypeParamProto.VarianceProto.values().length];
            try {
                varianceProtoMapping[ProtoModel.TypeParamProto.VarianceProto.IN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                varianceProtoMapping[ProtoModel.TypeParamProto.VarianceProto.OUT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                varianceProtoMapping[ProtoModel.TypeParamProto.VarianceProto.INV.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$2 = varianceProtoMapping;
            // STAR gets 4, the case that projectionToVarianceKind turns into an exception.
            int[] projectionMapping = new int[ProtoModel.TypeProto.ArgumentProto.ProjectionProto.values().length];
            try {
                projectionMapping[ProtoModel.TypeProto.ArgumentProto.ProjectionProto.IN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                projectionMapping[ProtoModel.TypeProto.ArgumentProto.ProjectionProto.OUT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                projectionMapping[ProtoModel.TypeProto.ArgumentProto.ProjectionProto.INV.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                projectionMapping[ProtoModel.TypeProto.ArgumentProto.ProjectionProto.STAR.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$3 = projectionMapping;
            int[] varianceMapping = new int[VarianceKind.values().length];
            try {
                varianceMapping[VarianceKind.IN_VARIANCE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                varianceMapping[VarianceKind.OUT_VARIANCE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                varianceMapping[VarianceKind.INVARIANT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
        }
    }
}
