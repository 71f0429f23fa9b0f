/*
 * Value type pairing a string with a list of setHash, plus a mutable builder whose list starts as
 * an empty ArrayList. The static initializer builds one instance from a fresh builder and wraps
 * its list with DesugarCollections.unmodifiableList.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class getAssetId {
  public final String extraCallback;

  public final List<setHash> ICustomTabsCallback;

  public static final class ICustomTabsCallback {
    public List<setHash> extraCallback = new ArrayList<>();

    public String ICustomTabsCallback = "";
  }

  static {
    ICustomTabsCallback builder = new ICustomTabsCallback();
    new getAssetId(builder.ICustomTabsCallback,
            j$.util.DesugarCollections.unmodifiableList(builder.extraCallback));
  }

  public getAssetId(String str, List<setHash> list) {
    this.extraCallback = str;
    this.ICustomTabsCallback = list;
  }
}
