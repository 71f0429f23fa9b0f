/*
 * Loads a class by name through another class's loader and returns null when it cannot be found,
 * instead of throwing.
 */
package o;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class ClassResolver {
    public static Class loadClass(Class cls, final String str) {
        try {
            ClassLoader classLoader = cls.getClassLoader();
            if (classLoader != null) {
                return classLoader.loadClass(str);
            }
            // A null loader makes the lookup fall back to Class.forName inside doPrivileged, and
            // any exception there also yields null.
            return (Class) AccessController.doPrivileged(new PrivilegedAction() {
                @Override
                public Object run() {
                    try {
                        return Class.forName(str);
                    } catch (Exception e1) {
                        return null;
                    }

                }
            });
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
