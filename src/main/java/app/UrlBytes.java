/*
 * Empty final class with no fields or methods; only its type is carried.
 */
package app;

public final class UrlBytes {}
