/*
 * A stateless constraint block, shared through INSTANCE. It links the block's top to the parent's
 * top anchor, sets the default size rule, and queues a pending task that applies that rule to the
 * block. Because it captures nothing, the body remembers it once without keys.
 */
package app;

final class DetailsScreen$Content$ThirdSectionConstraints
        implements UnaryFunction {
    public static final DetailsScreen$Content$ThirdSectionConstraints
            INSTANCE
            = new DetailsScreen$Content$ThirdSectionConstraints();

    @Override
    public final Object invoke(Object obj) {
        ConstraintBlock block = (ConstraintBlock) obj;
        Checks.checkParameter(block, "");
        HorizontalLinkable.Defaults.linkToDefault(
            block.top(), block.parent().topAnchor(), 0.0F, 0.0F, 6);
        obj = SizeRule.COMPANION;
        obj = SizeRule.Companion.defaultRule();
        Checks.checkParameter(obj, "");
        block.sizeRule = (SizeRule) obj;
        block.pendingTasks.add(new ConstraintBlock$2(block, ((SizeRule) obj)));
        return NoResult.INSTANCE;
    }
}
