/*
 * Static facade that forwards every request for container, class, callable, member, field,
 * accessor and type handles to one ServiceFactory chosen when the class loads. All methods share
 * that single static instance. typeOf and nullableTypeOf both build a type from the class handle
 * with an empty argument list and differ only in the nullable flag, false for the first and true
 * for the second.
 */
package o;

import java.util.Collections;

public class ObjectFactory {
    private static final ServiceFactory factory;

    static {
        ServiceFactory serviceFactory = null;
        // An alternative factory is used when its class is present; otherwise the default one.
        try {
            // If loading, instantiating or casting the named class fails with one of the listed
            // exceptions, the error is swallowed and serviceFactory stays null, which selects the
            // default.
            serviceFactory = (ServiceFactory) Class.forName("o.getDisplayMetrics").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        factory = serviceFactory == null ? new ServiceFactory() : serviceFactory;
    }

    public static ContainerHandle getContainer(Class cls) {
        // getContainer goes through the same factory call as getNamedContainer, with a fixed empty
        // name.
        return factory.getNamedContainer(cls, "");
    }

    public static ContainerHandle getNamedContainer(Class cls, String name) {
        return factory.getNamedContainer(cls, name);
    }

    public static ClassHandle getClassHandle(Class cls) {
        return factory.getClassHandle(cls);
    }

    public static String renderCallable(CallableObject callable) {
        return factory.renderCallable(callable);
    }

    public static String renderLambda(LambdaObject lambda) {
        return factory.renderLambda(lambda);
    }

    public static CallableHandle callable(CallableSource source) {
        return factory.callable(source);
    }

    public static MemberHandle member(MemberSource source) {
        return factory.member(source);
    }

    public static FieldHandle field(FieldSource source) {
        return factory.field(source);
    }

    public static AccessorHandle accessor(AccessorSource source) {
        return factory.accessor(source);
    }

    public static GetterHandle getter(GetterSource source) {
        return factory.getter(source);
    }

    public static SetterHandle setter(SetterSource source) {
        return factory.setter(source);
    }

    public static BoundMemberHandle boundMember(BoundMemberSource source) {
        return factory.boundMember(source);
    }

    public static TypeHandle typeOf(Class cls) {
        ServiceFactory serviceFactory = factory;
        return serviceFactory.createType(serviceFactory.getClassHandle(cls), Collections.emptyList(), false);
    }

    public static TypeHandle nullableTypeOf(Class cls) {
        ServiceFactory serviceFactory = factory;
        return serviceFactory.createType(serviceFactory.getClassHandle(cls), Collections.emptyList(), true);
    }
}
