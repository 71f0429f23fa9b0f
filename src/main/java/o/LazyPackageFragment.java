/*
 * Builds a package fragment whose heavier data is computed on demand. Each deferred value is made
 * through resolveSession.ICustomTabsCallback.writeTypedObject from a callback object holding this
 * fragment. The constructor must set resolveSession first, because every later field reads it. The
 * static access$ methods take a fragment and compute a map of resolved parts, a list built from
 * the children of moduleDescriptor, and a part-to-facade map read from binaryClasses.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyPackageFragment extends getConfig {
    public final setErrorCallback binaryClasses;
    public final setErrorCallback<List<getRotationX>> subPackages;
    final setStrokeMiter moduleDescriptor;
    final getMinDisplayRatioForHdrTransition resolveSession;
    final hasOverlappingRendering declarationProvider;
    /**
     * Names the two deferred properties with their JVM getter signatures. Index 0 (binaryClasses,
     * a Map) is passed with that field to a check in access$800.
     */
    public static final hasSigningCertificate<Object>[] propertyDescriptors = new hasSigningCertificate[]{getBackgroundPermissionOptionLabel.extraCallback((removePermission) new checkSignatures((isDeviceUpgrading) getBackgroundPermissionOptionLabel.onActivityResized(LazyPackageFragment.class), "binaryClasses", "getBinaryClasses$descriptors_jvm()Ljava/util/Map;")), getBackgroundPermissionOptionLabel.extraCallback((removePermission) new checkSignatures((isDeviceUpgrading) getBackgroundPermissionOptionLabel.onActivityResized(LazyPackageFragment.class), "partToFacade", "getPartToFacade()Ljava/util/HashMap;"))};
    private final setLookasideConfig packageInfo;
    private final setErrorCallback partToFacade;
    private final setPostProcessor lazyFragments;

    @Override // o.getConfig
    public final setThickness extraCallbackWithResult() {
        return (setThickness) this.lazyFragments;
    }

    @Override // o.getConfig
    public final setLookasideConfig extraCallback() {
        return this.packageInfo;
    }

    @Override // o.getConfig
    public final replaceOrThrow ICustomTabsCallbackDefault() {
        return new addRoundRect(this);
    }

    /**
     * Looks the class up through the lookup object held by lazyFragments, passing both
     * target.onWarmupCompleted() and target itself.
     */
    public final getNumRows resolveClass(isUnderlineText target) {
        getGroupOfPlatformPermission.extraCallback(target, "");
        setSinCos lookup = this.lazyFragments.ICustomTabsCallback;
        getGroupOfPlatformPermission.extraCallback(target, "");
        return lookup.onActivityLayout(target.onWarmupCompleted(), target);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Combines the inherited extraCallback_5 value with the module name taken from the resolve
        // session.
        return "Lazy Java package fragment: " + this.extraCallback_5 + " of module " + this.resolveSession.ICustomTabsCallback.onUnminimized;
    }

    public LazyPackageFragment(getMinDisplayRatioForHdrTransition context, setStrokeMiter packageSource) {
        super(context.ICustomTabsCallback.onUnminimized, packageSource.extraCallback());
        setLookasideConfig config;
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(packageSource, "");
        this.moduleDescriptor = packageSource;
        // The derived session is built from the given context, with this fragment passed in as its
        // owner; all later deferred values come from it.
        this.resolveSession = setEpsilonHdr.extraCallbackWithResult(context, (getWrappedCursor) this, null, 6);
        getLayerInsetEnd insetEnd = null;
        getLayerInsetEnd configured = context.ICustomTabsCallback.extraCallbackWithResult.onActivityResized;
        if (configured != null) {
            insetEnd = configured;
        } else {
            // throws for a property that was never initialized
            getGroupOfPlatformPermission.onActivityResized("");
        }
        // insetEnd and its onActivityResized_4 field only go to these checks and are kept in no
        // field.
        getGroupOfPlatformPermission.extraCallback(insetEnd.onActivityResized_4, "");
        // Every fragment shares the same static hasOverlappingRendering.extraCallback instance,
        // not one of its own.
        this.declarationProvider = hasOverlappingRendering.extraCallback;
        this.binaryClasses = this.resolveSession.ICustomTabsCallback.writeTypedObject.extraCallbackWithResult(new rectStaysRect(this));
        this.lazyFragments = new setPostProcessor(this.resolveSession, packageSource, this);
        this.subPackages = this.resolveSession.ICustomTabsCallback.writeTypedObject.onActivityLayout(new setTranslate(this), (List) getPinItemRequest.ICustomTabsCallback);
        // The session flag chooses packageInfo. When it is set, the shared default from
        // setLookasideConfig.ICustomTabsCallback is used; otherwise the package source wraps it.
        if (this.resolveSession.ICustomTabsCallback.onPostMessage.onActivityLayout) {
            setLookasideConfig.ICustomTabsCallback companion = setLookasideConfig.extraCallback_4;
            config = setLookasideConfig.ICustomTabsCallback.extraCallbackWithResult();
        } else {
            // This cast throws ClassCastException if packageSource is not a setAntiAlias.
            setAntiAlias alias = (setAntiAlias) packageSource;
            getGroupOfPlatformPermission.extraCallback(this.resolveSession, "");
            getGroupOfPlatformPermission.extraCallback(alias, "");
            config = (setLookasideConfig) new setDisplayRatioForFullHdr(this.resolveSession, alias);
        }
        this.packageInfo = config;
        this.partToFacade = this.resolveSession.ICustomTabsCallback.writeTypedObject.extraCallbackWithResult(new setSkew(this));
    }

    // Maps each part name listed for this package to its resolved class, skipping parts that cannot be found.
    static Map access$600(LazyPackageFragment fragment) {
        // The part lookup comes from the session, and the package name is read as a string from
        // the inherited extraCallback_5.
        addArc partLookup = fragment.resolveSession.ICustomTabsCallback.ICustomTabsCallbackDefault;
        String packageName = fragment.extraCallback_5.ICustomTabsCallback.onActivityLayout;
        if (packageName == null) {
            setRotationY.extraCallbackWithResult(4);
        }
        if (packageName == null) {
            getRotationX.onActivityLayout(4);
        }
        getGroupOfPlatformPermission.onActivityResized(packageName, "");
        // The lookup gives the part path strings for this package, one per loop pass.
        Iterable<String> iterable = (Iterable) partLookup.extraCallbackWithResult(packageName);
        Collection collection = (Collection) new ArrayList<>();
        for (String partPath : iterable) {
            getRotationY.extraCallback companion = getRotationY.onActivityResized;
            if (partPath == null) {
                setGradientCenter.extraCallbackWithResult(0);
            }
            setGradientCenter partName = new setGradientCenter(partPath);
            // replace swaps path slashes for dots, so a path such as a/b/C becomes a.b.C before a
            // class id is made from it.
            getRotationX qualifiedName = new getRotationX(partName.ICustomTabsCallback.replace('/', '.'));
            getGroupOfPlatformPermission.onActivityResized(qualifiedName, "");
            getRotationY classId = getRotationY.extraCallback.ICustomTabsCallback(qualifiedName);
            // The class id is resolved with the session's onMessageChannelReady and this
            // fragment's declarationProvider; a null result drops the part.
            rCubicTo resolved = addRect.onActivityResized(fragment.resolveSession.ICustomTabsCallback.onMessageChannelReady, classId,
                    fragment.declarationProvider);
            isResourceOverlay entry;
            if (resolved != null) {
                // Entries are keyed by the original slash-separated partPath, not the dotted name.
                entry = new isResourceOverlay<>(partPath, resolved);
            } else {
                entry = null;
            }
            if (entry != null) {
                collection.add(entry);
            }
        }
        // The kept pairs become the returned map, so a package with no resolvable parts yields an
        // empty one.
        return getRequestType.onActivityResized((Iterable) (List) collection);
    }

    static List access$700(LazyPackageFragment fragment) {
        Iterable<setStrokeMiter> iterable = (Iterable) fragment.moduleDescriptor.ICustomTabsCallback();
        getGroupOfPlatformPermission.extraCallback(iterable, "");
        // A Collection of children presizes the list exactly; any other Iterable starts at
        // capacity 10.
        int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection collection = (Collection) new ArrayList<>(capacity);
        // Output order follows the children's iteration order, one element per child.
        for (setStrokeMiter child : iterable) {
            collection.add(child.extraCallback());
        }
        return (List) collection;
    }

    // Multifile class parts point to their facade; file facades point to themselves.
    static HashMap access$800(LazyPackageFragment fragment) {
        HashMap map = new HashMap<>();
        setErrorCallback classes = fragment.binaryClasses;
        hasSigningCertificate<Object> property = propertyDescriptors[0];
        getGroupOfPlatformPermission.extraCallback(classes, "");
        getGroupOfPlatformPermission.extraCallback(property, "");
        // invoke() yields the binaryClasses map; each key is a part path and each value is its
        // resolved class.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) classes.invoke()).entrySet()) {
            String key = (String) entry.getKey();
            rCubicTo value = (rCubicTo) entry.getValue();
            if (key == null) {
                setGradientCenter.extraCallbackWithResult(0);
            }
            setGradientCenter partName = new setGradientCenter(key);
            getGroupOfPlatformPermission.onActivityResized(partName, "");
            // The kind from the class's segment decides whether the part gets an entry.
            getSegment segment = value.extraCallback();
            getSegment.onActivityLayout kind = segment.onActivityLayout;
            switch (kind) {
                case MULTIFILE_CLASS_PART: {
                    Map facades = (Map) map;
                    String facadeName = segment.extraCallbackWithResult;
                    // Inside this case the kind always matches, so only a null facade name leaves
                    // a multifile part out of the map.
                    if (segment.onActivityLayout != getSegment.onActivityLayout.MULTIFILE_CLASS_PART) {
                        facadeName = null;
                    }
                    if (facadeName != null) {
                        if (facadeName == null) {
                            setGradientCenter.extraCallbackWithResult(0);
                        }
                        // For example, a part keyed a/b/X__P with facade name a/b/X gets the entry
                        // a/b/X__P to a/b/X.
                        facades.put(partName, new setGradientCenter(facadeName));
                    }
                    continue;
                }
                case FILE_FACADE: {
                    ((Map) map).put(partName, partName);
                    continue;
                }
                // Every other kind adds nothing, so the map holds only multifile parts and file
                // facades.
                default:
                    continue;
            }
        }
        return map;
    }
}
