package o

// Notifies the observer only while its scope is still valid.
internal object MessageDispatchAction :
    ArityLambda(1),
    SingleArgFunction<WebMessageFlag, UnitValue> {
    override fun invoke(
        scope: WebMessageFlag,
    ): UnitValue {
        // Always yields UnitValue.INSTANCE, whether or not the observer was notified.
        dispatch(scope)
        return UnitValue.INSTANCE
    }

    fun dispatch(flaglambda: WebMessageFlag) {
        // A detached owner node means the change is dropped without notifying anyone.
        if (flaglambda.isValid()) {
            flaglambda.observer.onReadsChanged()
        }
    }
}
