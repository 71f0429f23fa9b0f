package app;

public final class ClassLookup {
    public static final Class<?> loadClassOrNull(ClassLoader classloader, String name) {
        Checks.checkNotNullParameter(classloader, "");
        Checks.checkNotNullParameter(name, "");
        Class<?> result = null;
        try {
            // Passing false loads the class without running its static initializers, and an absent
            // class yields null rather than an exception.
            result = Class.forName(name, false, classloader);
        } catch (ClassNotFoundException e) {
            // the class is not available, so null is returned
        }

        return result;
    }
}
