/*
 * Holds composable lambda instances that are built once at class load, each with its own fixed
 * key. lambda1 wraps the warning and lambda2 wraps the container, which in turn draws lambda1.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContactsComposableSingletons {
    private static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(179115359, false, ContactsComposableSingletons$WarningLambda.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1333204867, false, ContactsComposableSingletons$ContainerLambda.INSTANCE);
    public static final ContactsComposableSingletons INSTANCE = new ContactsComposableSingletons();

    /**
     * Returns lambda1, the warning lambda, and is the getter the container lambda calls.
     */
    public static Function2<Composer, Integer, Unit> getLambda_2$secret_app_release() {
        return lambda1;
    }

    /**
     * Returns lambda2, the container lambda.
     */
    public static Function2<Composer, Integer, Unit> getLambda_3$secret_app_release() {
        return lambda2;
    }

    static {
        // Also builds a composable lambda around the standalone warning, with a key of its own.
        ComposableLambdaKt.composableLambdaInstance(126315673, false, ContactsComposableSingletons$StandaloneWarningLambda.INSTANCE);
    }
}
