/*
 * Binds a handler and an index into a two-argument function that calls QualificationRenderer.apply
 * with the first argument cast to QualificationState. A second argument that is neither an Integer
 * nor null fails its cast.
 */
package o;

public final class QualificationInvoker implements BinaryFunction {

  private QualificationContent.Dispatcher.Handler handler;
  private int index;

  public QualificationInvoker(
      QualificationContent.Dispatcher.Handler handler, int index
  ) {

    this.handler = handler;
    this.index = index;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {

    QualificationContent.Dispatcher.Handler handler = this.handler;
    int id = this.index;
    QualificationState state = (QualificationState) obj;
    Integer num = (Integer) obj2;
    return QualificationRenderer.apply(handler, id, state);
  }
}
