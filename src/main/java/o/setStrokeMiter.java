/*
 * Extends setAntiAlias with a collection of further setStrokeMiter values and a getRotationX
 * accessor. It also declares a method that takes a function from isPivotExplicitlySet to Boolean
 * and returns isUnderlineText values.
 */
package o;

import java.util.Collection;

public interface setStrokeMiter extends setAntiAlias
{
    Collection<setStrokeMiter> ICustomTabsCallback();
    
    getRotationX extraCallback();
    
    Collection<isUnderlineText> extraCallbackWithResult(final getStagedSessionErrorCode<? super isPivotExplicitlySet, Boolean> p0);
}
