package core;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.solraren.android.sdk.y$$ExternalSyntheticApiModelOutline0;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public final class ModuleLoader {
  private static final String TAG = "DynamiteModule";

  /**
   * Null until getModuleVersion settles the route; true selects the V2 loader and false the legacy
   * DynamiteLoader. loadModule reads it under the class lock and fails when it is still null.
   */
  private static Boolean remoteLoadingEnabled;

  /**
   * Written only by initDynamiteLoaderV2 and read by the V2 branch of loadModule, both under the
   * class lock.
   */
  private static DynamiteLoaderV2Proxy dynamiteLoaderV2;

  /**
   * Filled by getDynamiteLoader on its first successful creation; failed attempts leave it null so
   * a later call tries again.
   */
  private static DynamiteLoader dynamiteLoader;

  /**
   * Stays -1 until a provider cursor carries a loaderVersion column; loadModule calls
   * loadModule2NoCrashUtils only when it is 2 or more.
   */
  private static int loaderVersion = -1;

  /**
   * Overwritten from the disableStandaloneDynamiteLoader2 column when present, and set true by
   * isRemoteLoadingEnabled for some provider apps; when true, getModuleVersion picks the legacy
   * route.
   */
  private static boolean forceLegacyLoader;

  /**
   * Read from column 2 of a positive-version cursor; getModuleVersion passes a non-empty value to
   * the class loader it builds for the V2 route.
   */
  private static String loaderClassName;

  /**
   * Null until isRemoteLoadingEnabled first checks GmsCore, then fixed for the process; only TRUE
   * lets later checks return early.
   */
  private static Boolean gmsCoreValid;

  /**
   * Each loadModule call installs a fresh holder. queryRemoteVersion and the legacy query path
   * hand it their first positive-version cursor instead of closing it, and loadModule closes that
   * cursor when it finishes.
   */
  private static final ThreadLocal<CursorHolder> cursorHolder = new ThreadLocal<>();
  /**
   * Sent as the requestStartTime query parameter and to the legacy cursor query; loadModule sets
   * it to elapsedRealtime and puts the caller's value back afterwards.
   */
  private static final ThreadLocal<Long> requestStartTime = new RequestTimeThreadLocal();

  /**
   * Handed to policy.select on the first selection in loadModule; the fallback selection uses a
   * FixedVersionSource instead.
   */
  private static final VersionPolicy.VersionSource localVersionSource = new LocalVersionSource();

  public static final VersionPolicy firstPolicy = new FirstPolicyImpl();

  public static final VersionPolicy secondPolicy;

  public static final VersionPolicy thirdPolicy;

  public static final VersionPolicy fourthPolicy;

  static {
    new UnassignedPolicyOne();
    new UnassignedPolicyTwo();
    secondPolicy = new SecondPolicyImpl();
    thirdPolicy = new ThirdPolicyImpl();
    fourthPolicy = new FourthPolicyImpl();
    new UnassignedPolicyThree();
  }

  /**
   * Holds the app context for a local load, or the module context for a remote load; instantiate
   * loads classes through its class loader.
   */
  private final Context context;

  /** Looked up by name through the application's class loader to reach its class loader field. */
  public static class LoaderAnchor {}

  /**
   * Every failure on the loading and version paths is reported as this type, often wrapping the
   * underlying cause.
   */
  public static class LoadingException extends Exception {
    LoadingException(String msg) {
      super(msg);
    }
    LoadingException(String msg, Throwable t) {
      super(msg, t);
    }
  }

  /**
   * Policy for deciding which version of a module to load.
   */
  public interface VersionPolicy {
    /**
     * All fields start at 0. loadModule treats a version of 0 as "no such copy", so a code that
     * points at a zero version is rejected.
     */
    class SelectionResult {
      public int localVersion = 0;
      public int remoteVersion = 0;
      public int selectionCode = 0;
    }

    /**
     * VersionSource returns local and remote versions on an as-needed basis.
     */
    public interface VersionSource {
      int getRemoteVersion(Context context, String moduleName, boolean updateAttempted);

      int getLocalVersion(Context context, String moduleName);
    }

    /**
     * The returned selectionCode is -1 to load the local version, 1 to load the remote version
     * and 0 when no version is acceptable.
     */
    SelectionResult select(Context context, String name, VersionSource source);
  }

  private static int queryRemoteVersion(
      Context context, String moduleName, boolean updateStagedFlag, boolean attempt)
      throws LoadingException {
    Cursor result = null;
    try {
      String action = updateStagedFlag ? "api_force_staging" : "api";
      Uri uri =
          new Uri.Builder()
              .scheme("content")
              .authority("com.google.android.gms.chimera")
              .path(action)
              .appendPath(moduleName)
              .appendQueryParameter("requestStartTime", String.valueOf(requestStartTime.get()))
              .build();
      result = context.getContentResolver().query(uri, null, null, null, null);
      // A missing or empty cursor is an error rather than version 0, so each caller decides how to
      // fall back.
      if (result == null || !result.moveToFirst()) {
        Log.w(TAG, "Failed to retrieve remote module version.");
        throw new LoadingException("Failed to connect to dynamite module ContentResolver.");
      }
      int version = result.getInt(0);
      boolean forceFallback = false;
      // Only a positive version updates the shared loader fields and may be cached. A result of 0
      // is returned, and its cursor is closed in finally.
      if (version > 0) {
        synchronized (ModuleLoader.class) {
          loaderClassName = result.getString(2);
          // getColumnIndex gives -1 for an absent column, so a provider without these columns
          // leaves loaderVersion and forceLegacyLoader as they were.
          int loaderVersionCol = result.getColumnIndex("loaderVersion");
          if (loaderVersionCol >= 0) {
            loaderVersion = result.getInt(loaderVersionCol);
          }
          int cacheValueCol = result.getColumnIndex("disableStandaloneDynamiteLoader2");
          if (cacheValueCol >= 0) {
            forceLegacyLoader = result.getInt(cacheValueCol) != 0;
            forceFallback = forceLegacyLoader;
          }
        }
        CursorHolder holder = cursorHolder.get();
        // Only the first cursor for a holder is kept. Nulling result keeps finally from closing it
        // and moves ownership to loadModule's cleanup. With no holder installed, the cursor is
        // closed here.
        if (holder != null && holder.cursor == null) {
          holder.cursor = result;
          result = null;
        }
      }
      // Only the route probe in getModuleVersion passes attempt as true. Throwing there makes it
      // store the system class loader and choose the legacy route, after the cursor and static
      // fields above have already been updated.
      if (attempt && forceFallback) {
        throw new LoadingException("forcing fallback to container DynamiteLoader impl");
      }
      return version;
    } catch (Exception e) {
      if (e instanceof LoadingException) {
        throw (LoadingException) e;
      }

      throw new LoadingException("V2 version check failed: " + e.getMessage(), e);
    } finally {
      if (result != null) {
        result.close();
      }
    }
  }

  private ModuleLoader(Context context) {
    if (context == null) {
      throw new NullPointerException("null reference");
    }
    this.context = context;
  }

  /**
   * Selects a version of the module through the given policy and loads it, falling back to the
   * local version when loading the remote one fails and the policy accepts the local one.
   *
   * @param context caller's Context
   * @param policy specifies the desired policy regarding local and remote module versions
   * @param moduleName name of module
   * @return a ModuleLoader holding the context of the loaded module
   * @throws LoadingException if no suitable version of the module could be found
   */
  @ResultIgnorabilityUnspecified
  public static ModuleLoader loadModule(Context context, VersionPolicy policy, String moduleName)
      throws LoadingException {
    // Checked before any thread-local is touched, so this failure needs no cleanup.
    Context appContext = context.getApplicationContext();
    if (appContext == null) {
      throw new LoadingException("null application Context");
    }

    // The caller's holder and start time are saved so that finally can put them back, leaving an
    // outer call on the same thread with its own state.
    CursorHolder oldHolder = cursorHolder.get();
    CursorHolder newHolder = new CursorHolder(null);
    cursorHolder.set(newHolder);
    Long oldCreateInfo = requestStartTime.get();
    long callerCreateInfo = oldCreateInfo;
    try {
      // Version queries made inside policy.select send this start time to the provider.
      requestStartTime.set(SystemClock.elapsedRealtime());
      VersionPolicy.SelectionResult result =
          policy.select(context, moduleName, localVersionSource);
      int localVersion = result.localVersion;
      int remoteVersion = result.remoteVersion;
      Log.i(TAG,
      "Considering local module " + moduleName + ":" + localVersion + " and remote module "
          + moduleName + ":" + remoteVersion);
      // Example: code 1 with remoteVersion 0 is rejected here, and code -1 with localVersion 5
      // returns a loader on the app context. Any other nonzero code, such as 2, passes this check
      // and fails at the invalid-code check.
      int code = result.selectionCode;
      if (code == 0
          || (code == -1 && result.localVersion == 0)
          || (code == 1 && result.remoteVersion == 0)) {
        int localVersion2 = result.localVersion;
        int remoteVersion2 = result.remoteVersion;
        throw new LoadingException("No acceptable module " + moduleName + " found. " + "Local version is "
            + localVersion2 + " and remote version is " + remoteVersion2 + ".");
      }

      if (code == -1) {
        Log.i(TAG, "Selected local version of " + moduleName);
        return new ModuleLoader(appContext);
      }

      if (code != 1) {
        throw new LoadingException("VersionPolicy returned invalid code:" + code);
      }

      // The remote version reported by the policy is passed to the loader as the version to load.
      int reported = result.remoteVersion;
      try {
        try {
          Boolean useV2;
          // The GmsCore check and the route read share one lock block, so the route seen belongs
          // to the same state that passed the check.
          synchronized (ModuleLoader.class) {
            if (!isRemoteLoadingEnabled(context)) {
              throw new LoadingException("Remote loading disabled");
            }
            useV2 = remoteLoadingEnabled;
          }

          // Null means getModuleVersion has not settled a route in this process, so neither loader
          // can be chosen.
          if (useV2 != null) {
            if (!useV2.booleanValue()) {
              Log.i(TAG,
                  "Selected remote version of " + moduleName + ", version >= " + reported);
              DynamiteLoader loader = getDynamiteLoader(context);
              if (loader == null) {
                throw new LoadingException("Failed to create IDynamiteLoader.");
              } else {
                // The legacy loader's own API version picks the call. 3 or more passes the cursor
                // cached during selection, which may still be null here. 2 uses loadModule2, and
                // anything lower uses createModuleContext.
                int apiVersion = loader.getVersion();
                IObjectWrapper wrapper;
                if (apiVersion >= 3) {
                  CursorHolder holder = cursorHolder.get();
                  if (holder == null) {
                    throw new LoadingException("No cached result cursor holder");
                  } else {
                    wrapper = loader.loadModuleWithCursor(ObjectWrapper.wrap(context),
                        moduleName, reported,
                        ObjectWrapper.wrap(holder.cursor));
                  }
                } else if (apiVersion == 2) {
                  Log.w(TAG, "IDynamite loader version = 2");
                  wrapper = loader.loadModule2(ObjectWrapper.wrap(context), moduleName,
                      reported);
                } else {
                  Log.w(TAG,
                      "Dynamite loader version < 2, falling back to createModuleContext");
                  wrapper = loader.createModuleContext(ObjectWrapper.wrap(context),
                      moduleName, reported);
                }

                // An unwrapped null counts as a failed load, which the outer catch can turn into a
                // local fallback.
                Context moduleContext = ObjectWrapper.unwrap(wrapper);
                if (moduleContext == null) {
                  throw new LoadingException("Failed to load remote module.");
                } else {
                  return new ModuleLoader(moduleContext);
                }
              }
            } else {
              Log.i(TAG,
                  "Selected remote version of " + moduleName + ", version >= " + reported);
              DynamiteLoaderV2Proxy loaderV2;
              synchronized (ModuleLoader.class) {
                loaderV2 = dynamiteLoaderV2;
              }

              if (loaderV2 == null) {
                throw new LoadingException("DynamiteLoaderV2 was not cached.");
              } else {
                IObjectWrapper wrapper;
                boolean callLoadModuleNoCrash;
                CursorHolder holder = cursorHolder.get();
                // The V2 route relies on the cursor cached by the version query run during
                // policy.select. Without that cursor it fails rather than querying again.
                if (holder != null && holder.cursor != null) {
                  Context loaderContext = context.getApplicationContext();
                  Cursor cursor = holder.cursor;
                  ObjectWrapper.wrap(null);
                  synchronized (ModuleLoader.class) {
                    // When the provider sent no loaderVersion column, the value stays -1 and
                    // loadModule2 is used.
                    callLoadModuleNoCrash = loaderVersion >= 2;
                  }

                  if (callLoadModuleNoCrash) {
                    Log.v(TAG,
                        "Dynamite loader version >= 2, using loadModule2NoCrashUtils");
                    wrapper = loaderV2.loadModule2NoCrashUtils(ObjectWrapper.wrap(loaderContext),
                        moduleName, reported, ObjectWrapper.wrap(cursor));
                  } else {
                    Log.w(TAG, "Dynamite loader version < 2, falling back to loadModule2");
                    wrapper = loaderV2.loadModule2(ObjectWrapper.wrap(loaderContext), moduleName,
                        reported, ObjectWrapper.wrap(cursor));
                  }
                } else {
                  throw new LoadingException("No result cursor");
                }

                Context moduleContext = ObjectWrapper.unwrap(wrapper);
                if (moduleContext == null) {
                  throw new LoadingException("Failed to get module context");
                }
                return new ModuleLoader(moduleContext);
              }
            }
          } else {
            throw new LoadingException("Failed to determine which loading route to use.");
          }
        } catch (RemoteException e) {
          throw new LoadingException("Failed to load remote module.", e);
        } catch (LoadingException e) {
          throw e;
        } catch (Throwable t) {
          ErrorReporter.report(context, t);
          throw new LoadingException("Failed to load remote module.", t);
        }
      } catch (LoadingException e) {
        Log.w(TAG, "Failed to load remote module: " + e.getMessage());
        int localVersion3 = result.localVersion;
        if (localVersion3 == 0
            || policy.select(context, moduleName,
            new FixedVersionSource(localVersion3, 0))
            .selectionCode != -1) {
          throw new LoadingException("Remote load failed. No local fallback found.", e);
        }

        Log.i(TAG, "Selected local version of " + moduleName);
        return new ModuleLoader(appContext);
      }
    } finally {
      // A previous value of 0 clears the slot; any other value is restored for the caller.
      if (callerCreateInfo == 0L) {
        requestStartTime.remove();
      } else {
        requestStartTime.set(callerCreateInfo);
      }

      // Closes the cursor captured during this call before the caller's holder is reinstated, so a
      // cursor cached here does not outlive the call.
      Cursor cursor = newHolder.cursor;
      if (cursor != null) {
        cursor.close();
      }

      cursorHolder.set(oldHolder);
    }
  }

  /**
   * Creates DynamiteLoaderV2 through its no-argument constructor from the given class loader. It
   * uses the binder's local interface when that is already a proxy, otherwise it wraps the binder.
   * Both callers hold the class lock, and reflection failures become LoadingException.
   */
  private static void initDynamiteLoaderV2(ClassLoader cl) throws LoadingException {
    try {
      Class<?> cls = cl.loadClass("com.google.android.gms.dynamiteloader.DynamiteLoaderV2");
      IBinder binder =
          (IBinder) cls.getConstructor().newInstance();
      if (binder == null) {
        dynamiteLoaderV2 = null;
      } else {
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        if (iface instanceof DynamiteLoaderV2Proxy) {
          dynamiteLoaderV2 = (DynamiteLoaderV2Proxy) iface;
        } else {
          dynamiteLoaderV2 = new DynamiteLoaderV2Proxy(binder);
        }
      }

    } catch (ClassNotFoundException | InstantiationException | IllegalAccessException
        | NoSuchMethodException | InvocationTargetException e) {
      throw new LoadingException("Failed to instantiate dynamite loader", e);
    }
  }

  /**
   * Query the Module version series identified by the moduleName parameter. This version is the one
   * that may be loaded via the
   * {@link #loadModule(Context, VersionPolicy, String) loadModule function}.
   *
   * @param context Context object for accessing resources
   * @param moduleName name of module
   * @param shouldCheckUpdate forwarded to the remote version query
   * @return version of the module that may be loaded
   */
  public static int getModuleVersion(Context context, String moduleName, boolean shouldCheckUpdate) {
    Cursor holZ = null;
    try {
      Boolean enableRemote;
      synchronized (ModuleLoader.class) {
        enableRemote = remoteLoadingEnabled;
        // The route is settled only once. The field's value selects it: the system class loader
        // means legacy, any other loader means V2 is already set up, and null means this process
        // must probe the provider.
        if (enableRemote == null) {
          try {
            Class<?> loaderCls = context.getApplicationContext()
                .getClassLoader().loadClass(LoaderAnchor.class.getName());
            Field cl_field = loaderCls.getDeclaredField("sClassLoader");
            Class<?> cls = cl_field.getDeclaringClass();
            synchronized (cls) {
              ClassLoader cl = (ClassLoader) cl_field.get(null);
              if (cl == ClassLoader.getSystemClassLoader()) {
                enableRemote = false;
              } else if (cl != null) {
                try {
                  initDynamiteLoaderV2(cl);
                } catch (LoadingException ignored) {
                  // The class loader is already set up, so the V2 route stays selected.
                }

                enableRemote = true;
              } else if (!isRemoteLoadingEnabled(context)) {
                return 0;
              } else if (forceLegacyLoader || Boolean.TRUE.equals(null)) {
                // Storing the system class loader marks the legacy route for later reads of the
                // field.
                cl_field.set(null, ClassLoader.getSystemClassLoader());
                enableRemote = false;
              } else {
                try {
                  // The probe passes attempt as true, so a provider that disables the standalone
                  // loader throws into the catch below.
                  int version = queryRemoteVersion(context, moduleName, shouldCheckUpdate, true);
                  // With a non-empty path, a class loader is taken from ModuleLoaderCompanion or
                  // built according to the SDK level, V2 is set up, and the loader is stored in
                  // the field. The probe's version is then returned without a second query. With
                  // an empty path the version is still returned, but neither the field nor the
                  // route flag is set.
                  if (loaderClassName != null && !loaderClassName.isEmpty()) {
                    cl = ModuleLoaderCompanion.getClassLoader();
                    if (cl == null) {
                      if (Build.VERSION.SDK_INT >= 29) {
                        y$$ExternalSyntheticApiModelOutline0.m_3();
                        String path = loaderClassName;
                        if (path == null) {
                          throw new NullPointerException("null reference");
                        }
                        cl = y$$ExternalSyntheticApiModelOutline0.m(path,
                            ClassLoader.getSystemClassLoader());
                      } else {
                        String path = loaderClassName;
                        if (path == null) {
                          throw new NullPointerException("null reference");
                        }
                        cl = new DelegatingClassLoader(path,
                            ClassLoader.getSystemClassLoader());
                      }
                    }

                    initDynamiteLoaderV2(cl);
                    cl_field.set(null, cl);
                    remoteLoadingEnabled = true;
                  }

                  return version;
                } catch (LoadingException e) {
                  // A failed probe, including a forced fallback, marks the legacy route with the
                  // system class loader.
                  cl_field.set(null, ClassLoader.getSystemClassLoader());
                }

                enableRemote = false;
              }
            }
          } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            // Reflection failures on the anchor class choose the legacy route and are logged only.
            String warn = "Failed to load module via V2: " + e.toString();
            Log.w(TAG, warn);
            enableRemote = false;
          }

          // Reached only when the block ends without returning early, so the early-return cases
          // above leave the flag unchanged.
          remoteLoadingEnabled = enableRemote;
        }
      }

      if (enableRemote) {
        try {
          // The V2 route queries again with attempt false, so the disable flag no longer throws; a
          // failure here yields 0.
          return queryRemoteVersion(context, moduleName, shouldCheckUpdate, false);
        } catch (LoadingException e) {
          String warn = "Failed to retrieve remote module version: " + e.getMessage();
          Log.w(TAG, warn);
          return 0;
        }
      }

      // Legacy route: a loader that cannot be created yields 0.
      DynamiteLoader loader = getDynamiteLoader(context);
      int version;
      if (loader != null) {
        try {
          int apiVersion = loader.getVersion();
          if (apiVersion >= 3) {
            ThreadLocal<CursorHolder> holderTL = cursorHolder;
            CursorHolder holder = holderTL.get();
            // A cursor already cached in this thread's holder answers directly, so repeated
            // queries within one loadModule call reuse the first result.
            if (holder != null && holder.cursor != null) {
              Cursor cursor = holder.cursor;
              return cursor.getInt(0);
            }

            Long create = requestStartTime.get();
            IObjectWrapper wrapper =
                loader.getModuleVersionWithCursor(
                    ObjectWrapper.wrap(context), moduleName, shouldCheckUpdate, create);
            // The loader returns a wrapped cursor. A positive version moves it to the holder, and
            // otherwise the finally below closes it.
            holZ = (Cursor) ObjectWrapper.unwrap(wrapper);
            if (holZ != null && holZ.moveToFirst()) {
              version = holZ.getInt(0);
              if (version > 0) {
                holder = holderTL.get();
                if (holder != null && holder.cursor == null) {
                  holder.cursor = holZ;
                  holZ = null;
                }
              }

              return version;
            }

            Log.w(TAG, "Failed to retrieve remote module version.");
            return 0;
          }

          if (apiVersion == 2) {
            Log.w(TAG,
                "IDynamite loader version = 2, no high precision latency measurement.");
            return loader.getModuleVersionV2(ObjectWrapper.wrap(context),
                moduleName, shouldCheckUpdate);
          }

          Log.w(TAG, "IDynamite loader version < 2, falling back to getModuleVersion2");
          // Loaders below API version 2 get only the oldest version call.
          return loader.getModuleVersionV1(ObjectWrapper.wrap(context), moduleName, shouldCheckUpdate);
        } catch (RemoteException e) {
          String warn = "Failed to retrieve remote module version: " + e.getMessage();
          Log.w(TAG, warn);
        } finally {
          if (holZ != null) {
            holZ.close();
          }
        }
      }

      return 0;
    } catch (Throwable t) {
      ErrorReporter.report(context, t);
      throw t;
    }
  }

  /**
   * Returns if remote call is currently enabled, and validate GmsCore on first usage.
   */
  private static boolean isRemoteLoadingEnabled(Context context) {
    // Both callers hold the class lock, which guards the gmsCoreValid and forceLegacyLoader writes
    // below.
    if (Boolean.TRUE.equals(null)) {
      return true;
    } else if (Boolean.TRUE.equals(gmsCoreValid)) {
      return true;
    }
    boolean enabled = false;
    if (gmsCoreValid == null) {
      // GmsCore is valid when the Play services check at level 10000000 returns status 0 and the
      // chimera provider resolves to the com.google.android.gms package.
      ProviderInfo provider =
          context.getPackageManager().resolveContentProvider("com.google.android.gms.chimera", 0);
      boolean valid =
          PlayServicesChecker.instance.getStatus(context, 10000000) == 0
              && provider != null
              && "com.google.android.gms".equals(provider.packageName);

      gmsCoreValid = valid;
      if (valid) {
        // When none of the mask 129 bits are set in the provider app's flags, forceLegacyLoader
        // steers getModuleVersion to the legacy route.
        if (provider.applicationInfo != null
            && (provider.applicationInfo.flags & 129) == 0) {
          Log.i(TAG, "Non-system-image GmsCore APK, forcing V1");
          forceLegacyLoader = true;
        }

        enabled = true;
      }
    }

    // The error is logged on every call while GmsCore is invalid, not only on the first check.
    if (!enabled) {
      Log.e(TAG, "Invalid GmsCore APK, remote loading disabled.");
    }

    return enabled;
  }

  /**
   * Query the Module version series identified by the moduleName parameter. This version is the one
   * that may be loaded via the
   * {@link #loadModule(Context, VersionPolicy, String) loadModule function}.
   *
   * @param context Context object for accessing resources
   * @param moduleName name of module
   * @return version of the module that may be loaded
   */
  public static int getModuleVersion(Context context, String moduleName) {
    return getModuleVersion(context, moduleName, false);
  }

  /** Query the version of module embedded in this APK. */
  public static int getLocalModuleVersion(Context context, String moduleName) {
    // Loads com.google.android.gms.dynamite.descriptors.<module>.ModuleDescriptor from the app
    // class loader; for "foo" that is
    // com.google.android.gms.dynamite.descriptors.foo.ModuleDescriptor. Its MODULE_VERSION is
    // returned only when MODULE_ID equals the module name. A mismatch or any failure gives 0.
    try {
      Class<?> descriptorClass =
          context.getApplicationContext()
              .getClassLoader()
              .loadClass("com.google.android.gms.dynamite.descriptors." + moduleName + ".ModuleDescriptor");
      Field moduleIdField = descriptorClass.getDeclaredField("MODULE_ID");
      Field moduleVersionField = descriptorClass.getDeclaredField("MODULE_VERSION");
      Object moduleId = moduleIdField.get(null);
      // The reference check comes first, and the equals call runs only on a non-null id.
      if (moduleId == moduleName
          || (moduleId != null && moduleId.equals(moduleName))) {
        return moduleVersionField.getInt(null);
      }
      Log.e(
          TAG,
          "Module descriptor id '"
              + moduleIdField.get(null)
              + "' didn't match expected id '"
              + moduleName
              + "'");
      return 0;
    } catch (ClassNotFoundException e) {
      Log.w(TAG, "Local module descriptor class for " + moduleName + " not found.");
    } catch (Exception e) {
      Log.e(TAG, "Failed to load module descriptor class: " + e.getMessage());
    }
    return 0;
  }

  /** Loads the DynamiteLoader from GmsCore once and caches it. */
  private static DynamiteLoader getDynamiteLoader(Context context) {
    DynamiteLoader cached;
    // Creation happens under the class lock, so concurrent callers build at most one loader. A
    // null result is not cached, which makes loadModule fail and getModuleVersion return 0, and
    // lets a later call retry.
    synchronized (ModuleLoader.class) {
      cached = dynamiteLoader;
      if (cached == null) {
        try {
          // CONTEXT_INCLUDE_CODE is needed to load DynamiteLoaderImpl from the GmsCore package's
          // class loader.
          Context chimeraContext =
              context.createPackageContext(
                  "com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
          Class<?> loaderClass =
              chimeraContext
                  .getClassLoader()
                  .loadClass("com.google.android.gms.chimera.container.DynamiteLoaderImpl");
          IBinder binder = (IBinder) loaderClass.newInstance();
          DynamiteLoader loader;
          if (binder == null) {
            loader = null;
          } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamite.IDynamiteLoader");
            if (iface instanceof DynamiteLoader) {
              loader = (DynamiteLoader) iface;
            } else {
              loader = new DynamiteLoader(binder);
            }
          }
          if (loader == null) {
            return null;
          }
          dynamiteLoader = loader;
          return loader;
        } catch (Exception e) {
          Log.e(TAG, "Failed to load IDynamiteLoader from GmsCore: " + e.getMessage());
          return null;
        }
      }
    }
    return cached;
  }

  /** Creates an instance of the named class from the module's class loader. */
  public final IBinder instantiate(String className) throws LoadingException {
    try {
      // Uses the class loader of the context held here, which is the module's for a remote load
      // and the app's for a local one. A loaded class that is not an IBinder raises
      // ClassCastException, which is not wrapped.
      return (IBinder) context.getClassLoader().loadClass(className).newInstance();
    } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
      throw new LoadingException("Failed to instantiate module class: " + className, e);
    }
  }

  /** Gets the context that was used to create this ModuleLoader. */
  @ResultIgnorabilityUnspecified
  public final Context getContext() {
    return context;
  }
}
