/*
 * Final IOException subtype that adds no fields, constructors or methods.
 */
package o;

import java.io.IOException;

public final class DataException extends IOException {}
