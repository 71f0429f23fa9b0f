package common;

/**
 * Declares nothing of its own; all behaviour comes from BaseVariant.
 */
public final class DefaultVariant extends BaseVariant {
}
