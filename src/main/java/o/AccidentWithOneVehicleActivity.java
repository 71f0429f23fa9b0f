/*
 * Registrar factory: create fetches the Context registered under Context.class, turns it into a
 * component through the stored ContextFactory, and returns what GetCommonDocument.create builds
 * from the stored name and that component.
 */
package o;

import android.content.Context;

public final class AccidentWithOneVehicleActivity implements RegistrarFactory {
    private String name;
    private ContextComponent.ContextFactory factory;

    @Override
    public final Object create(FirebaseCommonRegistrar registrar) {
        return GetCommonDocument.create(this.name, this.factory.create((Context) registrar.get(Context.class)));
    }

    public AccidentWithOneVehicleActivity(String name, ContextComponent.ContextFactory factory) {
        this.name = name;
        this.factory = factory;
    }
}
