/*
 * Component that exposes a value and whether it is enabled.
 */
package common;

public interface ValueComponent extends Component {
    ComponentValue value();

    boolean isEnabled();
}
