package o;

/**
 * Adds the class that this provider targets.
 */
public interface TargetClassProvider extends BaseProvider {
    Class<?> getTargetClass();
}
