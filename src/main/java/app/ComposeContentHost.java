/*
 * Declares how composable content is attached to an owner and later disposed, with setContent also
 * receiving the composer and a composite key hash.
 */
package app;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeContentHost {

    void setContent(Object owner, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int compositeKeyHash);

    void dispose(Object owner);
}
