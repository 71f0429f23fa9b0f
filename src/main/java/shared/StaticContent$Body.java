/*
 * A singleton render body that either skips, when the scope allows skipping and the change bits
 * show nothing new, or emits one UI node. That node gets a standard placement layout rule, the
 * scope's locals and key, and a decoration filling all space. Inside the node it then shows an
 * Indicator in the theme's background color.
 */
package shared;

final class StaticContent$Body implements TwoArgFunction {
    public static final StaticContent$Body INSTANCE = new StaticContent$Body();

    @Override
    public final Object invoke(Object object, Object object2) {
        RenderScope scope = (RenderScope) object;
        // nothing changed and skipping is allowed
        if ((((Number) object2).intValue() & 3) == 2 && scope.isSkipping()) {
            scope.skipRemaining();
        } else {
            Placement.Defaults placementDefaults = Placement.DEFAULTS;
            Placement placement = Placement.Defaults.standard();
            Decoration decoration = DecorationSizing.fillAll((Decoration) Decoration.NONE);
            LayoutRule layoutRule = LayoutRules.forPlacement(placement, false);
            // The key and locals are captured before any group or node is started.
            int key = scope.currentKey();
            LocalValues locals = scope.currentLocals();
            // The decoration is resolved inside its own group, closed by endGroup right after.
            scope.startGroup(439770924);
            Decoration resolvedDecoration = DecorationResolver.resolve(scope, decoration);
            scope.endGroup();
            UiNode.Hooks hooks = UiNode.HOOKS;
            NoArgFunction<UiNode> nodeFactory = UiNode.Hooks.factory();
            // Any applier other than a NodeApplier fails with IllegalStateException before a node
            // is opened.
            if (!(scope.getApplier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            scope.startNode();
            // While inserting, a new node is built from the factory; otherwise the existing node
            // is reused.
            if (scope.isInserting()) {
                scope.createNode(nodeFactory);
            } else {
                scope.useNode();
            }
            UiNode.Hooks layoutHooks = UiNode.HOOKS;
            NodeUpdater.set(scope, layoutRule, UiNode.Hooks.setLayoutRule());
            UiNode.Hooks localHooks = UiNode.HOOKS;
            NodeUpdater.set(scope, locals, UiNode.Hooks.setLocals());
            UiNode.Hooks keyHooks = UiNode.HOOKS;
            TwoArgFunction setKey = UiNode.Hooks.setKey();
            // the key is applied only when inserting or when it differs from the remembered one
            if (scope.isInserting() || !Checks.areEqual(scope.rememberedValue(),
                    Integer.valueOf(key))) {
                scope.updateRememberedValue(Integer.valueOf(key));
                scope.apply(Integer.valueOf(key), setKey);
            }
            UiNode.Hooks decorationHooks = UiNode.HOOKS;
            NodeUpdater.set(scope, resolvedDecoration, UiNode.Hooks.setDecoration());
            ContainerScope containerScope = (ContainerScope) ContainerScopeImpl.INSTANCE;
            AppTheme theme = AppTheme.INSTANCE;
            int themeStability = AppTheme.stability;
            Indicator.show(null, AppTheme.colors(scope).background(), 0.0f, 0L, 0, scope, 0, 29);
            // This closes the node opened by startNode, so the Indicator is emitted as its
            // content.
            scope.endNode();
        }
        return Empty.INSTANCE;
    }
}
