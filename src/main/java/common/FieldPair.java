/*
 * Holds two reflective Field references in mutable, package-visible slots.
 */
package common;

import java.lang.reflect.Field;

final class FieldPair {
    Field first;
    Field second;
}
