package o;

/**
 * Interface for an object that provides {@link Action}.
 */
public interface ActionProvider {

  /**
   * @return the provided Action
   */
  Action provideAction();
}
