package o;

/**
 * Declares no members and carries no state.
 */
public final class TitleBytes {}
