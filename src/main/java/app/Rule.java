/*
 * Defines an abstract rule with a next rule, descriptor, label and matching test; its text form is
 * always its descriptor's text.
 */
package app;

public abstract class Rule {
    protected Rule() {
    }

    public abstract Rule next();

    public abstract RuleDescriptor descriptor();

    public abstract String label();

    public abstract boolean matches(RuleInput input, RuleContext context, RuleTarget target, boolean flag);

    @Override // java.lang.Object
    public final String toString() {
        return descriptor().toString();
    }
}
