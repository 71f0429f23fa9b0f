/*
 * Resolves a typed config value from SharedPreferences-backed context flags, a content provider or
 * preferences reader, or a lazily created registry, falling back to a default. init must install
 * the shared static context holder before any get. Each flag caches its resolved value against a
 * global reset counter, so invalidate or a new init makes every flag reload on its next get.
 * Subclasses supply only convert, which maps raw stored objects to the flag type.
 */
package o;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ConfigFlag<T> {
  private static final Object lock = new Object();
  /**
   * Shared by all flags; set by init and read once per reload in get.
   */
  private static volatile ContextHolder contextHolder;
  private static CodegenCheck codegenCheck = new CodegenCheck(() -> true);
  /**
   * Global generation number that each flag compares with its own cachedVersion.
   */
  private static final AtomicInteger resetCount = new AtomicInteger();
  private final FlagSource source;
  private final String suffix;
  private Object defaultValue;
  private final boolean skipCodegenCheck;
  private volatile boolean initialized;
  /**
   * Starts below the counter's initial 0, so the first get always loads.
   */
  private volatile int cachedVersion = -1;
  private volatile T cachedValue;

  static {
    new AtomicReference<>();
  }

  /**
   * Each factory passes true for the codegen flag whatever argument it receives.
   */
  static ConfigFlag createBooleanFlag(FlagSource source, String name, Boolean defaultValue,
      boolean skipCodegenCheck) {
    return new BooleanFlag(source, name, defaultValue, true);
  }

  static ConfigFlag createDoubleFlag(FlagSource source, String name, Double defaultValue,
      boolean skipCodegenCheck) {
    return new DoubleFlag(source, name, defaultValue, true);
  }

  static ConfigFlag createLongFlag(FlagSource source, String name, Long defaultValue,
      boolean skipCodegenCheck) {
    return new LongFlag(source, name, defaultValue, true);
  }

  static ConfigFlag createStringFlag(FlagSource source, String name, String defaultValue,
      boolean skipCodegenCheck) {
    return new StringFlag(source, name, defaultValue, true);
  }

  public final T get() {
    if (!skipCodegenCheck) {
      FlagChecks.checkArgument(
          codegenCheck.isAllowed(suffix),
          "Attempt to access PhenotypeFlag not via codegen."
              + " All new PhenotypeFlags must be accessed through codegen APIs."
              + " If you believe you are seeing this error by mistake, you can add your flag to"
              + " the exemption list located at"
              + " //java/com/google/android/libraries/phenotype/client/lockdown/flags.textproto."
              + " Send the addition CL to ph-reviews@."
              + " See go/phenotype-android-codegen for information about generated code."
              + " See go/ph-lockdown for more information about this error.");
    }
    // The cached value is reloaded after every invalidation.
    int reset = resetCount.get();
    // The first check avoids locking when the cache is current, and the second check under the
    // lock stops two threads from both reloading. For example, with resetCount at 2 and
    // cachedVersion at 1, one thread reloads and sets the version to 2. Because reset is read
    // before loading, an invalidate during the load leaves the version behind and forces another
    // reload.
    if (cachedVersion < reset) {
      synchronized (this) {
        if (cachedVersion < reset) {

          ContextHolder contextHolder1 = contextHolder;
          Maybe<Registry> registry = Maybe.absent();
          String registryValue = null;
          // Without a holder the registry stays absent and its lookup is skipped.
          if (contextHolder1 != null) {
            registry = (Maybe<Registry>) contextHolder1.registry().get();
            if (registry.isPresent()) {
              registryValue = registry.get()
                  .getString(
                      source.uri,
                      source.prefsName,
                      source.name,
                      suffix
                  );
            }
          }

          // Guards that init has run before prefs or the provider are read.
          FlagChecks.checkArgument(contextHolder1 != null,
              "Must call PhenotypeFlagInitializer.maybeInit()"
              + " first");
          Object newValue;
          // With prefsFirst the order is prefs, then provider, then default; otherwise it is
          // provider, then prefs, then default.
          if (source.prefsFirst) {
            newValue = getFromPrefs(contextHolder1);
            if (newValue == null) {
              newValue = getFromProvider(contextHolder1);

              if (newValue == null) {
                newValue = getDefault();
              }
            }
          } else {
            newValue = getFromProvider(contextHolder1);
            if (newValue == null) {
              newValue = getFromPrefs(contextHolder1);

              if (newValue == null) {
                newValue = getDefault();
              }
            }
          }
          // A present registry overrides every other source.
          if (registry.isPresent()) {
            if (registryValue == null) {
              newValue = getDefault();
            } else {
              newValue = convert(registryValue);
            }
          }
          cachedValue = (T) newValue;
          // The value is written before the version, so a thread that sees the new version also
          // sees the new value.
          cachedVersion = reset;
        }
      }
    }
    return cachedValue;
  }

  /**
   * Skipped for direct-boot sources and when the context filter rejects the context. Otherwise the
   * key is the source's fallback name plus the suffix.
   */
  private T getFromPrefs(ContextHolder contextHolder) {

    if (!source.directBoot
        && (source.contextFilter == null
            || source.contextFilter.test(contextHolder.getContext())))
    {
      Object result =
          ContextFlags.forContext(contextHolder.getContext())
              .get(source.directBoot ? null : applySuffix(source.fallback));
      if (result != null) {
        return convert(result);
      }
    }
    return null;
  }

  /**
   * The constructor guarantees exactly one of uri and prefsName is set, so exactly one reader
   * branch runs. invalidate is passed as the callback to either reader.
   */
  private T getFromProvider(ContextHolder contextHolder) {
    FlagValues flagValues = null;
    if (source.uri != null) {
      if (ProviderChecks.isAvailable(contextHolder.getContext(), source.uri)) {
        // Encoded sources are queried through a URL built from the URI's last path segment rather
        // than the URI itself.
        if (source.encoded) {
          flagValues =
              QueryReader.read(
                  contextHolder.getContext().getContentResolver(),
                  UrlBytes.encode(
                      UrlBytes.build(
                          contextHolder.getContext(),
                          source.uri.getLastPathSegment())),
                  ConfigFlag::invalidate);
        } else {
          flagValues = QueryReader.read(contextHolder.getContext().getContentResolver(), source.uri,
              ConfigFlag::invalidate);
        }
      }
    } else {
      flagValues = PrefsReader.read(contextHolder.getContext(), source.prefsName,
          ConfigFlag::invalidate);
    }
    if (flagValues != null) {
      // Looked up under the full flag name, which is the source name plus the suffix.
      Object flagValue = flagValues.get(getFlagName());
      if (flagValue != null) {
        return convert(flagValue);
      }
    }
    return null;
  }

  abstract T convert(Object value);

  public final String getFlagName() {
    return applySuffix(source.name);
  }

  /**
   * An empty name yields just the suffix, and otherwise the two are concatenated. For example, ""
   * with suffix "x" gives "x", and "p:" with "x" gives "p:x".
   */
  private String applySuffix(String name) {
    return (name != null && name.isEmpty()) ? suffix : name + suffix;
  }

  private T getDefault() {
    return (T) defaultValue;
  }

  /**
   * Requires exactly one of a preferences file name and a provider URI.
   */
  private ConfigFlag(FlagSource source, String suffix, T defaultValue,
      boolean skipCodegenCheck) {
    if (source.prefsName == null && source.uri == null) {
      throw new IllegalArgumentException(
          "Must pass a valid SharedPreferences file name or ContentProvider URI");
    }
    if (source.prefsName != null && source.uri != null) {
      throw new IllegalArgumentException(
          "Must pass one of SharedPreferences file name or ContentProvider URI");
    }
    this.source = source;
    this.suffix = suffix;
    this.defaultValue = defaultValue;
    this.skipCodegenCheck = skipCodegenCheck;
    this.initialized = false;
  }

  /**
   * Makes every flag's cachedVersion stale, so each reloads on its next get.
   */
  public static void invalidate() {
    resetCount.incrementAndGet();
  }

  /**
   * Double-checked under the static lock, so only the first non-null context installs a holder.
   * The application context is preferred when there is one. The registry is wrapped lazily so it
   * is built on first use, and bumping resetCount forces any earlier cache to reload.
   */
  public static void init(Context context) {

    if (contextHolder == null && context != null) {
      synchronized (lock) {

        if (contextHolder == null && context != null) {
          synchronized (lock) {
            ContextHolder contextHolder1 = contextHolder;
            Context appContext = context.getApplicationContext();
            Context newContext = (appContext != null) ? appContext : context;
            if (contextHolder1 == null || contextHolder1.getContext() != newContext) {
              if (contextHolder1 != null) {

                QueryReader.clear();
                PrefsReader.clear();
                ContextFlags.clear();
              }
              Lazy registry =
                  Lazies.of(() -> ProviderRegistry.instance.create(newContext));
              contextHolder = new ContextHolderImpl(newContext, registry);
              resetCount.incrementAndGet();
            }
          }
        }
      }
    }
  }

  // Constructor used by the subclasses; the codegen check is always skipped.
  ConfigFlag(FlagSource source, String suffix, Object defaultValue, boolean skipCodegenCheck,
      FlagAccess access) {
    this(source, suffix, (T) defaultValue, true);
  }
}
