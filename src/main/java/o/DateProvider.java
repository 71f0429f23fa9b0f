/*
 * Interface that extends CreationDate without adding any members.
 */
package o;

public interface DateProvider extends CreationDate {
}
