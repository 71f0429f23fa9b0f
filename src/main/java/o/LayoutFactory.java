/*
 * Factory that turns a ConnectionWrapper.Configuration into a DatabaseOpenHelper.
 */
package o;

public final class LayoutFactory implements ConnectionWrapper.Factory {
    @Override
    public final ConnectionWrapper create(ConnectionWrapper.Configuration configuration) {
        NullChecks.checkParameter(configuration, "");
        // Passes the context, name, callback, noBackupDirectory and allowDataLoss fields through
        // unchanged.
        return new DatabaseOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.noBackupDirectory, configuration.allowDataLoss);
    }
}
