/*
 * Content source that also exposes integer values, a padding element and a draw container.
 */
package o;

import java.util.List;

public interface PaddedContent extends ContentSource {
  List<Integer> getValues();

  PaddingElement getPaddingElement();

  DrawChildContainer getDrawChildContainer();
}
