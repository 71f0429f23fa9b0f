package o;

/**
 * Single accessor for the DescriptorOptions type that unwrap takes.
 */
public interface DescriptorProvider {
    DescriptorOptions getOptions();
}
