/*
 * Subclass of BaseEntity that adds no fields or methods.
 */
package app;

public class BasicEntity extends BaseEntity {
}
