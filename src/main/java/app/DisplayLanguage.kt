/*
 * Exposes internalGetTimeInMillis's emit as one shared function reference, cast without a check to
 * a four-argument setWhitelistedRestrictedPermissions type.
 */
package app

import o.getGlEsVersion
import o.internalGetTimeInMillis
import o.registerSessionCallback
import o.setWhitelistedRestrictedPermissions

public object DisplayLanguage{

  @Suppress("UNCHECKED_CAST")
  public val emitFunction: setWhitelistedRestrictedPermissions<internalGetTimeInMillis<Any>,Any,registerSessionCallback<in getGlEsVersion>,Any> = internalGetTimeInMillis<Any>::emit as setWhitelistedRestrictedPermissions<internalGetTimeInMillis<Any>,Any,registerSessionCallback<in getGlEsVersion>,Any>
}
