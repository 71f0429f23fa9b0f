/*
 * A ZoomProvider that also exposes a StringResult through getResult.
 */
package o;

public interface TypedStringProvider extends ZoomProvider {

    StringResult getResult();
}
