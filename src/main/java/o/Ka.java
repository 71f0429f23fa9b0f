/*
 * Abstract contract whose onActivityResized takes J0a items and yields another Ka.
 */
package o;

import java.util.List;

public abstract class Ka {

  public abstract Telemetryb<List<J6>> extraCallbackWithResult();

  public abstract J2 onActivityLayout();

  public abstract Ka onActivityResized(List<J0a> work);
}
