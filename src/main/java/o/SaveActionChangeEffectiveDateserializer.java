/*
 * Wraps the road assistance insurance click as a no-argument callback. When run, it reads
 * approved.insurance from the captured roadAssistance, passes it to onInsuranceClick, and returns
 * getGlEsVersion.INSTANCE.
 */
package o;

public final class SaveActionChangeEffectiveDateserializer implements getCreatedMillis {
    private getStagedSessionErrorCode onInsuranceClick;
    private SaveRequiredDocumentCompanion.Content.RoadAssistance roadAssistance;
    
    public SaveActionChangeEffectiveDateserializer(final getStagedSessionErrorCode onInsuranceClick, final SaveRequiredDocumentCompanion.Content.RoadAssistance roadAssistance) {
        this.onInsuranceClick = onInsuranceClick;
        this.roadAssistance = roadAssistance;
    }
    
    @Override
    public final Object invoke() {
        this.onInsuranceClick.invoke(this.roadAssistance.approved.insurance);
        return getGlEsVersion.INSTANCE;
    }
}
