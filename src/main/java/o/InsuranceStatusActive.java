/*
 * Runs as an injected Action in two steps. It first registers a NestmsetCFunctionNameBytes built
 * from a fresh builder's defaults. It then builds a file message whose argument comes from the
 * injected option and passes the result to GlobalTracer.
 */
package o;

import io.opentracing.util.GlobalTracer;

public final class InsuranceStatusActive implements Action {
    private final InsuranceGuaranteeSelectedOption selectedOption;

    @InjectConstructor
    public InsuranceStatusActive(InsuranceGuaranteeSelectedOption selectedOption) {
        this.selectedOption = selectedOption;
    }

    @Override
    public final void extraCallback() {
        NestmsetCFunctionNameBytes.ICustomTabsCallback builder = new NestmsetCFunctionNameBytes.ICustomTabsCallback();
        MobileStacktraceIOSThreadReportFrameSourceLocationOrBuilder frameLocation = builder.onActivityLayout;
        boolean enabled = builder.enabled;
        // Registration happens before the file builder is made. The first constructor argument is
        // null, and the others copy the new builder's default fields.
        FunctionNameRegistry.extraCallbackWithResult(new NestmsetCFunctionNameBytes(null, frameLocation, enabled));
        NestmsetCFileBytes.Builder fileBuilder = new NestmsetCFileBytes.Builder(null, 1, null);
        fileBuilder.argument = selectedOption.extraCallbackWithResult();
        // The built value is cast to HomeInsurance, so a value of any other type throws
        // ClassCastException here.
        GlobalTracer.onActivityResized((HomeInsurance) fileBuilder.onActivityResized());
    }
}
