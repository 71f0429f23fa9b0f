/*
 * Injectable holder that passes one serializer through a parameter check and exposes it as a
 * public final field.
 */
package common;

public final class HomeSaveConfigurationSerializerHolder {
    public final HomeSaveConfigurationOptionserializer serializer;

    @InjectConstructor
    public HomeSaveConfigurationSerializerHolder(HomeSaveConfigurationOptionserializer homeSaveConfigurationOptionserializer) {
        RuntimeChecks.checkParameter(homeSaveConfigurationOptionserializer, "");
        this.serializer = homeSaveConfigurationOptionserializer;
    }
}
