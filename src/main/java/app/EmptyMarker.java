package app;

/**
 * Has no fields or methods, so its instances carry no state.
 * Declares no fields or methods; instances carry no state.
 */
public final class EmptyMarker {}
