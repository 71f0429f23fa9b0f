package o;

/**
 * Declares no members, so implementing it only tags a type.
 * Marker type with no members.
 * Has no members; it only tags the types that implement it.
 */
public interface Marker {
}
