/*
 * Scope that is valid while its observer's owner node is attached; flagAction notifies the
 * observer only in that state.
 */
package o

public class WebMessageFlag(public val observer: ReadObserver) :
    ValidityScope {
    override fun isValid(): Boolean {
        return observer.ownerNode().isAttached()
    }

    public companion object {
        public val flagAction: SingleArgFunction<WebMessageFlag, UnitValue> =
            MessageDispatchAction
    }
}
