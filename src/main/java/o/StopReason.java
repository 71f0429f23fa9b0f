package o;

/**
 * Interface with no members, used only as a type.
 */
interface StopReason {
}
