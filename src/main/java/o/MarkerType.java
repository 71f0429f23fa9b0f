/*
 * A reflection Type subtype with no members of its own.
 */
package o;

import java.lang.reflect.Type;

interface MarkerType extends Type {
}
