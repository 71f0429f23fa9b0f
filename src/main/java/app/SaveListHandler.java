package app;

import java.util.List;

import it.prima.feature.quotation.motor.save.model.Save;

public interface SaveListHandler {
    /**
     * Handles a list of saves and reports completion through callback, whose result type is
     * EmptyResult.
     */
    Object handleSaves(List<Save> saves, SuspendCallback<? super EmptyResult> callback) throws Exception;
}
