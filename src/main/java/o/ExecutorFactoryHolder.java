/*
 * Shares one ExecutorFactory, a DefaultExecutorFactory, through a volatile static getter.
 */
package o;

public final class ExecutorFactoryHolder {
    private static volatile ExecutorFactory factory = new DefaultExecutorFactory();

    public static ExecutorFactory getFactory() {
        return factory;
    }
}
