package o;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;

/**
 * Holds details about the VM this library is running on.
 *
 */
public final class RuntimeInfo
{
	/**
	 * The architecture of the underlying operating system
	 */
	private static String osArch;

	/**
	 * Hard-coded version string
	 */
	private static String version;

	/** Set to true if running in 64 bit mode */
	public final static boolean is64Bit;
	static
	{
		System.getProperty("java.vm.vendor");
		System.getProperty("java.vm.version");
		System.getProperty("java.vm.name");
		System.getProperty("java.version");
		System.getProperty("os.name");
		osArch = System.getProperty("os.arch");
		System.getProperty("os.version");
		System.getProperty("java.vendor");

		// Is this a 64 bit runtime?
		boolean is64;
		// Any exception here (class absent, field or method missing, access refused) falls through
		// to the property checks.
		try
		{
			// Ask sun.misc.Unsafe for the native address size; 8 or more bytes means 64 bit.
			Class<?> unsafeCls = Class.forName("sun.misc.Unsafe");
			Field field = unsafeCls.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			//Obtain the actual Unsafe object instance
			Object unsafe = field.get(null);
			Method method = unsafeCls.getMethod("addressSize", new Class[0]);
			int size = ((Number)method.invoke(unsafe, new Object[0])).intValue();
			// addressSize is 4 on 32-bit and 8 on 64-bit runtimes.
			is64 = size >= 8;
		}
		catch (Exception exc)
		{
			// Without Unsafe, fall back to the "sun.arch.data.model" property,
			// then to a "64" in the os.arch string.
			String sunModel = System.getProperty("sun.arch.data.model");
			if (sunModel != null)
			{
				// When the property exists its answer is final; os.arch is consulted only if it is
				// absent.
				is64 = (sunModel.indexOf("64") != -1);
			}
			else if ((osArch != null) && (osArch.indexOf("64") != -1))
			{
				is64 = true;
			}
			else
			{
				is64 = false;
			}

		}
		is64Bit = is64;

	}

	static
	{
		// Probe for methods that only newer runtimes provide
		try
		{
			// On older runtimes this throws NoSuchMethodException, which is swallowed; nothing is
			// recorded either way.
			Throwable.class.getMethod("getSuppressed", new Class[0]);
			Collections.class.getMethod("emptySortedSet", new Class[0]);
		}
		catch (final NoSuchMethodException ex)
		{
			// Ignore
		}
	}

	/** Version info */
	static
	{
		version = "4.7".toString();
		final Package pkg = PackageLookup.find();
		String implVersion = pkg != null ? pkg.getImplementationVersion() : null;
		if (implVersion == null)
		{
			// split takes a regular expression, so the dot is escaped.
			final String[] parts = version.split("\\.");
			if (parts.length == 4 && "0".equals(parts[2]))
			{
				final String major = parts[0];
				final String minor = parts[1];
			}
		}
	}
}
