/*
 * Wraps a Source as a Component and adds no behavior beyond holding it.
 */
package o

public class SourceComponent public constructor(
    private val source: Source
) : Component {
    public companion object
}
