/*
 * Publishes a metric named "cpu" as a Flow of floats built from a CpuUsageFlowBlock. The block
 * receives this sampler, which gives it the stat path, the process-time and clock-tick value
 * holders, and the public previous readings it can update between samples.
 */
package com.solraren.android.sdk;

import o.Flow;
import o.FlowBuilder;
import o.Guard;
import o.Value;
import o.ValueHolder;

public final class CpuSampler implements MetricSource<Float> {
    /**
     * Built once per process from its own pid, so pid 4321 gives /proc/4321/stat.
     */
    public static final String procStatPath = new StringBuilder("/proc/").append(android.os.Process.myPid()).append("/stat").toString();
    public final String statPath;
    public float previousProcessTime;
    public float previousTotalTime;
    public final Value processTime;
    public final Value totalTime;
    public final Flow<Float> cpuFlow;

    public CpuSampler() {
        Guard.checkParam(procStatPath, "");
        this.statPath = procStatPath;
        // Both previous readings start at -1.0f before any sample is taken.
        this.previousProcessTime = -1.0f;
        this.previousTotalTime = -1.0f;
        ProcessTimeProvider processTimeProvider = ProcessTimeProvider.INSTANCE;
        Guard.checkParam(processTimeProvider, "");
        this.processTime = new ValueHolder<>(processTimeProvider, null, 2, null);
        ClockTicksProvider clockTicksProvider = ClockTicksProvider.INSTANCE;
        Guard.checkParam(clockTicksProvider, "");
        this.totalTime = new ValueHolder<>(clockTicksProvider, null, 2, null);
        Flow cpuFlow = new FlowBuilder<>(new CpuUsageFlowBlock(this, null));
        this.cpuFlow = cpuFlow;
    }

    @Override
    public final Flow<Float> flow() {
        return cpuFlow;
    }

    @Override
    public final String getName() {
        return "cpu";
    }
}
