/*
 * Shared predicate that gives true for a non-null TreeNode only when NodeChecks.matches accepts it
 * and NodeLookup.find returns non-null. find is skipped when matches fails.
 */
package app;

class SpacePredicate implements OneArgFunction {
	public static final SpacePredicate INSTANCE = new SpacePredicate();

	public Object invoke(Object value) {
		TreeNode node = (TreeNode)value;
		NullChecks.checkNotNull(node, "");
		boolean matches;
		if(NodeChecks.matches((NodeHandle)node) && NodeLookup.find(node) != null) {
			matches = true;
		} else {
			matches = false;
		}

		return Boolean.valueOf(matches);
	}

	public SpacePredicate() {
	}
}
