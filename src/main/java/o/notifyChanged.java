/*
 * Visitor interface with thirteen methods, each taking a node of a distinct type plus an argument
 * of type D and returning R. Overloads share names, so the node's static type at the call site
 * picks the method.
 */
package o;

public interface notifyChanged<R, D> {
    R ICustomTabsCallback(isReadOnly node, D d);

    R extraCallback(compileStatement node, D d);

    R extraCallback(execPerConnectionSQL node, D d);

    R extraCallback(getMaximumSize node, D d);

    R extraCallbackWithResult(disableWriteAheadLogging node, D d);

    R onActivityLayout(beginTransactionWithListenerNonExclusive node, D d);

    R onActivityLayout(getNumRows node, D d);

    R onActivityLayout(markTableSyncable node, D d);

    R onActivityLayout(releaseReference node, D d);

    R onActivityResized(execSQL node, D d);

    R onActivityResized(findEditTable node, D d);

    R onActivityResized(inTransaction node, D d);

    R onActivityResized(onAllReferencesReleased node, D d);
}
