/*
 * Wraps a StartTarget and a block in three identical suspend callbacks that take a CurrencySymbol
 * and call the block with a Started.
 */
package o

internal class LayoutCoroutines {

    // Hands the block a Started built from the target and the scope's context.
    class Transform(private val uid: StartTarget, private val index: suspend (Started) -> Unit) :
        suspend (CurrencySymbol) -> Unit {

        override suspend fun invoke(symbol: CurrencySymbol) {
            // A new Started is built on each call, so the block sees the context of the symbol
            // given in that call.
            index.invoke(Started(uid, symbol.context()))
        }
    }

    class Collect(private val uid: StartTarget, private val index: suspend (Started) -> Unit) :
        suspend (CurrencySymbol) -> Unit {

        override suspend fun invoke(symbol: CurrencySymbol) {
            index.invoke(Started(uid, symbol.context()))
        }
    }

    class Emit(private val uid: StartTarget, private val index: suspend (Started) -> Unit) :
        suspend (CurrencySymbol) -> Unit {

        override suspend fun invoke(symbol: CurrencySymbol) {
            index.invoke(Started(uid, symbol.context()))
        }
    }
}
