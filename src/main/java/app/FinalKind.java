/*
 * Final subclass of BaseKind that declares no members of its own.
 */
package app;

public final class FinalKind extends BaseKind {
}
