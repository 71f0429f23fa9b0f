package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import it.prima.feature.quotation.motor.save.model.Save;

public interface SaveListHandler {
    /**
     * Handles a list of saves and reports completion through callback, whose result type is
     * Unit.
     */
    Object handleSaves(List<Save> saves, Continuation<? super Unit> callback) throws Exception;
}
