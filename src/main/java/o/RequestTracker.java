/*
 * Tracks requests in two sets and detaches them, clearing a request only when it was actually
 * being tracked.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker
{
  public boolean paused;
  public final Set<Request> pendingRequests = new HashSet<>();
  /**
   * Weak-keyed, so a request referenced nowhere else can vanish from this set without being
   * removed.
   */
  public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<>());
  
  public final boolean removeRequest(Request paramRequest)
  {
    boolean bool = false;
    // A null request counts as already removed.
    if (paramRequest == null) {
      return true;
    }
    // Both removals run before the check, so a request held in both sets leaves both.
    boolean bool1 = this.requests.remove(paramRequest);
    boolean bool2 = this.pendingRequests.remove(paramRequest);
    if ((bool2) || (bool1)) {
      bool = true;
    }
    if (bool) {
      paramRequest.clear();
    }
    return bool;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(super.toString());
    // The count covers only the weak set, not pendingRequests.
    localStringBuilder.append("{numRequests=");
    localStringBuilder.append(this.requests.size());
    localStringBuilder.append(", isPaused=");
    localStringBuilder.append(this.paused);
    localStringBuilder.append("}");
    return localStringBuilder.toString();
  }
}
