package o;

/**
 * Marker interface that adds no members to MessageSerializer.
 */
public interface StartedSerializer extends MessageSerializer {
}
