/*
 * Public subclass adding nothing to its base class.
 */
package o;

public class CoupledSink extends CoupledSinkBase {
}
