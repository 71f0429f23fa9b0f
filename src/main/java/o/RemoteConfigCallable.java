/*
 * Callable that keeps a resource and a version string from construction; each call wraps them in a
 * new StaticResourceEntry inside a new object named "internal.remoteConfig". Neither value is
 * checked for null.
 */
package o;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable
    implements Callable
{

    private SrmPutV1StaticResourceOrBuilder resource;
    private String runtimeVersion;

    public final Object call()
    {
        SrmPutV1StaticResourceOrBuilder srmputv1staticresourceorbuilder = resource;
        String s = runtimeVersion;
        return new SessionRecordingV1QualitySettingsAppliedNetworkValuesOrBuilder("internal.remoteConfig", new StaticResourceEntry(srmputv1staticresourceorbuilder, s));
    }

    public RemoteConfigCallable(SrmPutV1StaticResourceOrBuilder srmputv1staticresourceorbuilder, String s)
    {
        resource = srmputv1staticresourceorbuilder;
        runtimeVersion = s;
    }
}
