/*
 * Sampler whose shouldSample answers true on every call, so nothing is ever filtered out.
 */
package o;

public class AllSampler extends SamplerBase {
    @Override
    public final boolean shouldSample() {
        return true;
    }

    @Override // java.lang.Object
    public String toString() {
        String str = "AllSampler { sample=true }";
        return str;
    }
}
