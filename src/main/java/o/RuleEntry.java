/*
 * Pairs a Validator with its RuleResources; both fields are public and can be reassigned.
 */
package o;

public final class RuleEntry {
    public RuleResources resources;
    public Validator validator;

    public RuleEntry(Validator validator, RuleResources resources) {
        this.validator = validator;
        this.resources = resources;
    }
}
