/*
 * Builds a fresh ContextSnapshot from a ContextSource on every call, reading the site, token,
 * names, versions, clock, process, status, host, account and consent values, plus every scoped
 * context. Some values come from typed getters and others from ContextSource.dispatch, whose
 * results are cast to the expected type. Scoped contexts are handed out only as copies made with
 * MapCopies.copy, both in the snapshot and from getScopedContext, and a missing key gives an empty
 * map, not null.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class VersionBytesImpl implements ContextProvider {
    private final ContextSource delegate;

    public VersionBytesImpl(ContextSource source) {
        Checks.checkParameterNotNull((Object) source, "");
        this.delegate = source;
    }

    @Override
    public final ContextSnapshot getContext() {
        SiteInfo site = this.delegate.getSite();
        String clientToken = this.delegate.getClientToken();
        ContextSource serviceSource = this.delegate;
        // Produced by ContextSource.dispatch from the source and its identity hash, then cast to
        // String; the integer arguments are kept as they stand.
        String resolvedService = (String) ContextSource.dispatch(new Object[]{serviceSource}, -974346660, 974346666, System.identityHashCode(serviceSource));
        String environment = this.delegate.getEnvironmentName();
        String version = this.delegate.getVersionSource().getVersion();
        ContextSource flavorSource = this.delegate;
        String resolvedFlavor = (String) ContextSource.dispatch(new Object[]{flavorSource}, -1321402978, 1321402982, System.identityHashCode(flavorSource));
        ContextSource releaseSource = this.delegate;
        String resolvedRelease = (String) ContextSource.dispatch(new Object[]{releaseSource}, -478792104, 478792107, System.identityHashCode(releaseSource));
        String sourceName = this.delegate.getSourceName();
        ContextSource clockSource = this.delegate;
        // The clock is read once so that both times below come from the same ClockInfo.
        ClockInfo clock = (ClockInfo) ContextSource.dispatch(new Object[]{clockSource}, 1866862726, -1866862716, System.identityHashCode(clockSource));
        long localTimeMs = clock.getLocalTimeMs();
        long referenceTimeMs = clock.getReferenceTimeMs();
        // The offset is reference minus local; for example, local 1000 ms and reference 1250 ms
        // give 250 ms, stored both as 250 and as 250,000,000 ns.
        TimeInfo timeInfo = new TimeInfo(TimeUnit.MILLISECONDS.toNanos(localTimeMs), TimeUnit.MILLISECONDS.toNanos(referenceTimeMs), TimeUnit.MILLISECONDS.toNanos(referenceTimeMs - localTimeMs), referenceTimeMs - localTimeMs);
        ProcessInfo processInfo = new ProcessInfo(this.delegate.isMainProcess());
        StatusInfo status = this.delegate.getStatusTracker().getStatus();
        HostSource hostSource = this.delegate.getHostSource();
        String hostName = hostSource.getName();
        String maker = hostSource.getMaker();
        HostKind kind = hostSource.getKind();
        String model = hostSource.getModel();
        String build = hostSource.getBuild();
        String systemName = hostSource.getSystemName();
        String systemVersion = hostSource.getSystemVersion();
        // HostInfo takes model before kind and the major version before the version string, which
        // is not the order in which they were read.
        HostInfo hostInfo = new HostInfo(hostName, maker, model, kind, build, systemName, hostSource.getSystemMajorVersion(), systemVersion, hostSource.getArchitecture());
        AccountInfo account = this.delegate.getAccountSource().getAccount();
        ConsentState consent = this.delegate.getConsentSource().getConsent();
        String appBuildId = this.delegate.getAppBuildId();
        // LinkedHashMap keeps the source's iteration order, and each inner map is copied so the
        // snapshot does not share it with the source.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = this.delegate.getScopedContexts().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Map map = linkedHashMap;
            map.put(entry.getKey(), MapCopies.copy((Map) entry.getValue()));
        }
        // The argument order differs from the reads: sourceName comes before resolvedRelease.
        return new ContextSnapshot(site, clientToken, resolvedService, environment, version, resolvedFlavor, sourceName, resolvedRelease, timeInfo, processInfo, status, hostInfo, account, consent, appBuildId, linkedHashMap);
    }

    @Override
    public final Map<String, Object> getScopedContext(String key) {
        Checks.checkParameterNotNull((Object) key, "");
        Map map = (Map) this.delegate.getScopedContexts().get(key);
        if (map != null) {
            Map copy = MapCopies.copy(map);
            // A null copy is treated the same as a missing key.
            if (copy != null) {
                return copy;
            }
        }
        EmptyValueMap empty = EmptyValueMap.INSTANCE;
        return (Map) empty;
    }
}
