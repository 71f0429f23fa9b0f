/*
 * Fetches one string by running ValueQuery through the GraphQL client, and returns either the
 * value or an exception wrapped in V3ca.
 */
package app

import o.V3ca
import o.createLocalApprovalIntent
import o.r1a

public class RemoteStringFetcher @createLocalApprovalIntent constructor(
  private val client: GraphQlClient
) : StringFetcher {
  /**
   * A non-null nested value is returned even when errors are present. Otherwise the error messages
   * are joined, and a null list gives an empty message. Only r1a is caught; other exceptions
   * propagate.
   */
  public override suspend fun fetch(): V3ca<Throwable, String> {
    try {
      val response = client.execute(ValueQuery())
      val value = response.ICustomTabsCallback?.parent?.child?.value
      if (value != null) {
        return V3ca.onActivityLayout(value)
      }
      // No value in the response: report the GraphQL errors instead.
      val message = (response.onActivityLayout ?: emptyList()).joinToString(transform = ErrorMessageTransform())
      val exception = RuntimeException(message)
      ErrorLogger.log(exception)
      return V3ca.onActivityResized(exception)
    } catch (e: r1a) {
      ErrorLogger.log(RuntimeException(e))
      return V3ca.onActivityResized(e)
    }
  }
}
