package o;

import java.util.List;

import it.prima.feature.quotation.motor.save.model.SaveSummary;
import it.prima.secret.SecretString;

/**
 * Every Object-returning method takes registerSessionCallback as its last parameter. Two of them
 * declare a checked Exception.
 */
public interface lambdaopEvaluateParallelLazy0 {
    Object ICustomTabsCallback(List<SaveSummary> summaries, registerSessionCallback<? super getGlEsVersion> continuation);

    Object ICustomTabsCallback(registerSessionCallback<? super getGlEsVersion> continuation) throws Exception;

    Object extraCallback(registerSessionCallback<? super List<SaveSummary>> continuation);

    Object extraCallbackWithResult(List<SaveSummary> summaries, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception;

    Object onActivityLayout(SecretString secret, registerSessionCallback<? super List<SaveSummary>> continuation);

    floorDivide<List<SaveSummary>> onActivityLayout();
}
