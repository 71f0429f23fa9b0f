/*
 * Abstract base that forwards its response and optional value unchanged to serialize.
 */
package o

public abstract class Descriptor(
    response: onResponse,
    value: String?
) : serialize(
        response,
        value
    )
