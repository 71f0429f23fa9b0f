/*
 * Interface that adds no members of its own, so it carries exactly the BaseContract members.
 */
package app;

public interface ExtendedContract extends BaseContract {
}
