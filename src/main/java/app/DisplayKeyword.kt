/*
 * For a Throwable class, returns the value getExtensionKeys.onActivityLayout builds for it.
 * ClassValue computes that value once per class and reuses it, and the result is cast unchecked.
 */
package app

import o.getCharacterOrientation
import o.getExtensionKeys
import o.getStagedSessionErrorCode

internal object DisplayKeyword : getCharacterOrientation(){

  private val cache = object : ClassValue<Any>(){
    override public fun computeValue(type: Class<*>) = getExtensionKeys.onActivityLayout(type)
  }

  @Suppress("UNCHECKED_CAST")
  override public fun ICustomTabsCallback(type: Class<out Throwable>): getStagedSessionErrorCode<Throwable, Throwable> = cache[type] as getStagedSessionErrorCode<Throwable,Throwable>
}
