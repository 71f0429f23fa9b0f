/*
 * Builds an InsuranceScreenLayout once, in the constructor, and keeps it in the layout field. The
 * constructor checks all twelve collaborators with Utility.checkParameter. It then reads two
 * optional values from the Exclusive's split. The checked collaborators and those two values go
 * into the layout, and fixed defaults fill the remaining slots. Companion exists only as a
 * singleton holder for ScreenPair, which couples a builder with a ScreenRef after checking both.
 */
package o;

public final class InsuranceScreenBuilder {
    /**
     * Created through the byte constructor, which only delegates to the private no-argument one.
     */
    public static final Companion INSTANCE = new Companion((byte) 0);
    public final InsuranceScreenLayout layout;

    public static final class Companion {

        public static final class ScreenPair {
            public final InsuranceScreenBuilder first;
            public final ScreenRef second;

            public ScreenPair(InsuranceScreenBuilder insuranceScreenBuilder, ScreenRef screenRef) {
                Utility.checkParameter(insuranceScreenBuilder, "");
                Utility.checkParameter(screenRef, "");
                this.first = insuranceScreenBuilder;
                this.second = screenRef;
            }
        }

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Each parameter goes through Utility.checkParameter before any of them is used, so the checks
     * run before the split is read or the layout is built.
     */
    public InsuranceScreenBuilder(Parameters parameters, Exclusive exclusive, PaddingMode paddingMode, QuadTo quadTo, InverseFill inverseFill, MimeSupport mimeSupport, DbLock dbLock, ShaderFactory shaderFactory, DrawLines drawLines, LayerStart layerStart, MinDelay minDelay, Await await) {
        Utility.checkParameter(parameters, "");
        Utility.checkParameter(exclusive, "");
        Utility.checkParameter(paddingMode, "");
        Utility.checkParameter(quadTo, "");
        Utility.checkParameter(inverseFill, "");
        Utility.checkParameter(mimeSupport, "");
        Utility.checkParameter(dbLock, "");
        Utility.checkParameter(shaderFactory, "");
        Utility.checkParameter(drawLines, "");
        Utility.checkParameter(layerStart, "");
        Utility.checkParameter(minDelay, "");
        Utility.checkParameter(await, "");
        // The split counts only when it is a ColumnIndex; any other split leaves columnIndex null,
        // and both values below then fall back to their defaults.
        Split split = exclusive.getSplit();
        ColumnIndex columnIndex;
        if (split instanceof ColumnIndex) {
            columnIndex = (ColumnIndex) split;
        } else {
            columnIndex = null;
        }
        // Values supplied by the split take precedence over the defaults.
        Object bindingValue;
        // The assignment inside the condition runs get() only when columnIndex is non-null, and a
        // null result also selects the default.
        if (columnIndex == null || (bindingValue = columnIndex.get()) == null) {
            bindingValue = NullBinding.Companion.DEFAULT;
        }
        NullBinding nullBinding = (NullBinding) bindingValue;
        Object downgradeValue;
        if (columnIndex == null || (downgradeValue = columnIndex.get()) == null) {
            downgradeValue = DowngradePolicy.Companion.DEFAULT;
        }
        DowngradePolicy downgradePolicy = (DowngradePolicy) downgradeValue;
        // The casts require quadTo, inverseFill and mimeSupport to be the narrower layout types at
        // runtime, or a ClassCastException is thrown. ScreenDefaults.ITEMS is passed directly and
        // also used to build the DefaultUseLevel.
        this.layout = new InsuranceScreenLayout(parameters, exclusive, paddingMode, (LayerRight) quadTo, (LayerInset) inverseFill, (Successful) mimeSupport, (IntrinsicWidth) IntrinsicWidth.Companion.DEFAULT, shaderFactory, drawLines, (TopPadding) TopPaddingDefaults.DEFAULT, (Iterable) ScreenDefaults.ITEMS, dbLock, layerStart, nullBinding, downgradePolicy, SettingDefaults.create(), minDelay, (UseLevel) new DefaultUseLevel(parameters, (Iterable) ScreenDefaults.ITEMS), await.steps, (EndPadding) EndPaddingDefaults.DEFAULT);
    }
}
