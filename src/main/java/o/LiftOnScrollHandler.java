/*
 * Sends named actions and queries to handlers cached in the HandlerRegistry maps. The first time a
 * name is seen, a handler is created and stored under that name.
 */
package o;

final class LiftOnScrollHandler extends ActionDispatcher {

    @Override
    public final void dispatch(String str, java.util.Map map) {

        ActionHandler actionHandler;

        // containsKey, not a null check, decides whether to create a handler. Any stored entry,
        // including null, is therefore reused without calling create again.
        if (!HandlerRegistry.actionHandlers().containsKey(str)) {

            actionHandler = (ActionHandler) HandlerRegistry.create(str, ActionHandler.class);

            HandlerRegistry.actionHandlers().put(str, actionHandler);
        } else {
            actionHandler = (ActionHandler) HandlerRegistry.actionHandlers().get(str);
        }
        if (actionHandler != null) {
            actionHandler.handle(map);
        }

    }
        @Override
        public final String query(String str, java.util.Map map) {

            QueryHandler queryHandler;

            if (!HandlerRegistry.queryHandlers().containsKey(str))

            { queryHandler = (QueryHandler) HandlerRegistry.create(str, QueryHandler.class);
                HandlerRegistry.queryHandlers().put(str, queryHandler); }

            else { queryHandler = (QueryHandler) HandlerRegistry.queryHandlers().get(str); }


            // If no handler is found, the query returns null instead of throwing.
            return queryHandler != null ? queryHandler.handle(map) : null;

    }
}
