/*
 * Abstract base that hands all five constructor arguments straight to the MemberReference
 * constructor.
 */
package o;

public abstract class BaseProviderInfo extends MemberReference implements ReflectedMember {
    public BaseProviderInfo() {
    }

    public BaseProviderInfo(Object obj, Class cls, String first, String second, int value) {
        super(obj, cls, first, second, value);
    }
}
