package o;

import java.io.IOException;

/**
 * Serialized group whose total size is stored in cachedSize; -1 means the size has not been
 * computed yet.
 */
public class RepeatedField extends setDetailedState {
  private int cachedSize = -1;

  @Override
  final void onActivityResized(getSignalStrength out, boolean expectField)
      throws IOException {
    if (expectField) {
      // When expectField is set, the single byte 49 comes before the length and the elements.
      out.extraCallback.write(49);
    }
    getSignalStrength subStream = out.extraCallback();

    final int count = ICustomTabsCallback.length;
    if (cachedSize < 0 && count <= 16) {
      // With no cached size and at most 16 elements, convert each element once and reuse the
      // result both for the size and for writing.
      isConnectedOrConnecting[] r = new isConnectedOrConnecting[count];
      int totalSize = 0;
      for (int i = 0; i < count; i++) {
        r[i] = ICustomTabsCallback[i].onPostMessage().onActivityResized();
        totalSize += r[i].extraCallbackWithResult(true);
      }
      // Nothing in this class resets cachedSize. Once set, later computeSize calls return it
      // without converting the elements again.
      cachedSize = totalSize;
      // The length is written before any element, so the total size must be known first.
      out.extraCallbackWithResult(cachedSize);
      for (int i = 0; i < count; i++) {
        subStream.onActivityLayout(r[i]);
      }
    } else {  // Otherwise use the cached or iteratively computed size.
      out.extraCallbackWithResult(computeSize());
      for (int i = 0; i < count; i++) {
        subStream.onActivityLayout(ICustomTabsCallback[i].onPostMessage());
      }
    }
  }

  /** Finds the serialized size of all field, including length prefixes. */
  @Override
  final int extraCallbackWithResult(boolean countPrefix) {
    return getSignalStrength.ICustomTabsCallback(countPrefix, computeSize());
  }

  /** Finds the serialized size of all field, ignoring length prefixes. */
  private int computeSize() {
    // Each element's size includes its own length prefix (true). The total here leaves out the
    // outer prefix.
    if (cachedSize < 0) {
      int totalSize = 0;
      final int count = ICustomTabsCallback.length;
      for (int i = 0; i < count; i++) {
        totalSize += ICustomTabsCallback[i].onPostMessage().onActivityResized()
            .extraCallbackWithResult(true);
      }
      cachedSize = totalSize;
    }
    return cachedSize;
  }

  /** Construct an empty RepeatedField. */
  public RepeatedField() {
    super();
  }

  RepeatedField(boolean mutable, isLocallyAssigned[] arg) {
    super(mutable, arg);
  }

  public RepeatedField(getLinkLocalIpv6FromEui48Mac rhs) {
    super(rhs);
  }

  @Override
  final isConnectedOrConnecting onActivityResized() {
    return this;
  }
}
