/*
 * Base for named postings formats registered through a NamedServiceLoader. Each instance carries a
 * name validated at construction, and the static forName looks a format up by name in the one
 * shared loader. That loader is built during class initialization, so forName works only after
 * that has finished.
 */
package common;

public abstract class NamedPostingsFormat implements NamedServiceLoader.NamedService {
  public static NamedPostingsFormat forName(String name) {
    NamedServiceLoader<NamedPostingsFormat> loader = NamedPostingsFormat.loader;
    // The loader is still null while formats are being registered
    if (loader == null) {
      throw new IllegalStateException("You called PostingsFormat.forName() before all formats could be initialized. This likely happens if you call it from a PostingsFormat's ctor.");
    } else {
      return loader.lookup(name);
    }
  }

  private final String name;

  /**
   * The field stays null until the loader's constructor returns. Any forName call made while that
   * constructor is still running reaches the IllegalStateException branch.
   */
  private static final NamedServiceLoader<NamedPostingsFormat> loader = new NamedServiceLoader<NamedPostingsFormat>(NamedPostingsFormat.class);

  public NamedPostingsFormat(String name) {
    // Validated before assignment, so a rejected name stops construction before any name is
    // stored.
    NamedServiceLoader.checkServiceName(name);
    this.name = name;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public String toString() {
    return "PostingsFormat(name=" + this.name + ")";
  }
}
