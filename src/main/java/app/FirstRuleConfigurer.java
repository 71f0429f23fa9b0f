/*
 * Adds one rule to a client builder. The rule is built from the provider's string list, a new
 * DefaultRuleHandler and the injected options. The constructor rejects null arguments, and
 * configure rejects a null builder. Each configure call reads the list again and inserts a fresh
 * rule.
 */
package app;

public final class FirstRuleConfigurer implements BuilderConfigurer {
    private final RuleOptions config;
    private final StringListProvider provider;

    @InjectConstructor
    public FirstRuleConfigurer(StringListProvider stringListProvider, RuleOptions ruleOptions) {
        NullChecks.checkNotNull(stringListProvider, "");
        NullChecks.checkNotNull(ruleOptions, "");
        this.provider = stringListProvider;
        this.config = ruleOptions;
    }

    // Builds a rule from the provided list and puts it first in the builder's rules
    @Override
    public final void configure(ClientSetup.Builder builder) {
        NullChecks.checkNotNull(builder, "");
        // The list is read on every configure call, not once in the constructor.
        Rule.BaseBuilder ruleBuilder = new Rule.Builder(this.provider.getList());
        RuleHandler handler = (RuleHandler) new DefaultRuleHandler();
        NullChecks.checkNotNull(handler, "");
        ruleBuilder.handler = handler;
        Rule.BaseBuilder handlerBuilder = (Rule.Builder) ruleBuilder.self();
        RuleOptions options = this.config;
        NullChecks.checkNotNull(options, "");
        handlerBuilder.options = options;
        Rule.BaseBuilder optionsBuilder = (Rule.Builder) handlerBuilder.self();
        String name = optionsBuilder.name;
        java.util.Map attributes = optionsBuilder.attributes;
        RuleOptions ruleOptions = optionsBuilder.options;
        String label = optionsBuilder.label;
        RuleHandler ruleHandler = optionsBuilder.handler;
        RuleExtras extras = optionsBuilder.extras;
        RuleSource source = optionsBuilder.source;
        // The rule takes attributes, options, handler, extras and source from the builder; its
        // first and fourth arguments are null.
        Rule rule = new Rule(null, attributes, ruleOptions, null, ruleHandler, extras, source);
        // Index 0 puts this rule ahead of any rules already added, so calling configure twice adds
        // two rules at the front.
        builder.rules.add(0, rule);
    }
}
