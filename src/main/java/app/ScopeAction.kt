package app

public sealed class ScopeAction {

  /**
   * An optional callback that receives the action itself. It stays null until assigned.
   */
  internal var code: ((ScopeAction) -> Unit)? = null

  // Implemented by each subtype, run with a [Scope] as receiver.
  public abstract fun Scope.update()
}
