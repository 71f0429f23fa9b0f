/*
 * Formats one logged message and saves it to the persisted error store, first filling in the
 * logger's type marker and version if they are unset. Messages longer than 1024 characters are
 * cut, and nothing is stored before the persisted config is initialized or when it has no error
 * store.
 */
package app;

final class PersistErrorTask implements Runnable {
    private final int level;
    private final String message;
    private final Object firstArg;
    private final Object secondArg;
    private final Object thirdArg;
    private final AppLogger logger;

    PersistErrorTask(AppLogger logger, int level, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.level = level;
        this.message = message;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.logger = logger;
    }

    @Override
    public final void run() {
        PersistedConfig config = this.logger.runtime.getPersistedConfig();
        // Returns early with a level-6 log line until the persisted config is initialized.
        if (!config.isInitialized()) {
            this.logger.log(6, "Persisted config not initialized. Not logging error/warn");
            return;
        }
        // '\0' means unset; the marker is chosen once per logger from the settings.
        if (AppLogger.getTypeMarker(this.logger) == '\0') {
            if (this.logger.getSettings().useUpperCaseMarker()) {
                AppLogger.setTypeMarker(this.logger, 'C');
            } else {
                AppLogger.setTypeMarker(this.logger, 'c');
            }
        }
        // A negative version means unset and is replaced by 102001, the same number call() reports
        // as gmp_version.
        if (AppLogger.getVersion(this.logger) < 0L) {
            AppLogger.setVersion(this.logger, 102001L);
        }
        String str = "" + "".charAt(this.level) + AppLogger.getTypeMarker(this.logger) + AppLogger.getVersion(this.logger) + ":" + AppLogger.formatMessage(true, this.message, this.firstArg, this.secondArg, this.thirdArg);
        if (str.length() > 1024) {
            str = str.substring(0, 1024);
        }
        // With no error store the formatted message is dropped.
        if (config.errorStore != null) {
            config.errorStore.save(str, 1L);
        }
    }
}
