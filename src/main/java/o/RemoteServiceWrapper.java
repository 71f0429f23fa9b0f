/*
 * Wrapper whose six getters each return the value of the same-named getter on the held
 * IObjectWrapperStub. The base class receives delegate.getBase(). Because a super call must come
 * first in Java, getBase runs before MoveMutationKtDslCompanion.checkNotNull receives the
 * delegate.
 */
package o;

class RemoteServiceWrapper extends WrapperBase {
    protected final IObjectWrapperStub delegate;

    public CollapsibleChild getCollapsibleChild() {
        return this.delegate.getCollapsibleChild();
    }

    public ContentOffsetX getContentOffsetX() {
        return this.delegate.getContentOffsetX();
    }

    public SrmPutV1StaticResourceOrBuilder getStaticResource() {
        return this.delegate.getStaticResource();
    }

    public GmsCoreVersionCheck getGmsCoreVersionCheck() {
        return this.delegate.getGmsCoreVersionCheck();
    }

    public KeepName getStubName() {
        return this.delegate.getStubName();
    }

    public AppMeasurementJobService getParcel() {
        return this.delegate.getParcel();
    }

    RemoteServiceWrapper(IObjectWrapperStub delegate) {
        super(delegate.getBase());
        MoveMutationKtDslCompanion.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
