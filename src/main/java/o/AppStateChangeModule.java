/*
 * Builds the object graph for app-state tracking: a Builder collects the Android Context, build()
 * turns it into a Component, and the Component's constructor wires a chain of providers from that
 * context. Providers are created in dependency order, each receiving ones built on earlier lines
 * as inputs, and several are wrapped in AssetHashKt. componentState() and eventState() read their
 * values from the top of that chain through extraCallbackWithResult.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

final class AppStateChangeModule {
    AppStateChangeModule() {
    }

    static final class Builder implements AppStateChangeComponent.ComponentBuilder {
        private Context context;

        private Builder() {
        }

        /**
         * The byte argument is ignored; it only separates this package-visible constructor from
         * the private no-argument one.
         */
        Builder(byte b) {
            this();
        }

        @Override // o.AppStateChangeComponent.ComponentBuilder
        public final AppStateChangeComponent.ComponentBuilder context(Context context) {
            this.context = context;
            return this;
        }

        @Override // o.AppStateChangeComponent.ComponentBuilder
        public final AppStateChangeComponent build() {
            // A missing context fails here with IllegalStateException, before any provider is
            // built; passing null to context() leaves the builder in this same failing state.
            if (this.context != null) {
                return new Component(this.context, (byte) 0);
            }
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
    }

    static final class Component extends AppStateChangeComponent {
        private notifyPermissionResponse<Executor> executorProvider;
        private notifyPermissionResponse<ComponentState> componentProvider;
        private notifyPermissionResponse<Context> contextProvider;
        private notifyPermissionResponse<MetricsState> metricsProvider;
        private final Component selfComponent;
        private notifyPermissionResponse<BatchState> batchProvider;
        private notifyPermissionResponse<EventState> eventProvider;
        private notifyPermissionResponse<HandlerState> handlerProvider;
        private notifyPermissionResponse<StatusState> statusProvider;
        private notifyPermissionResponse storageProvider;
        private notifyPermissionResponse schedulerProvider;
        private notifyPermissionResponse clockProvider;
        private notifyPermissionResponse<String> nameProvider;
        private notifyPermissionResponse<SessionState> sessionProvider;

        private Component(Context context) {
            this.selfComponent = this;
            // The executor provider depends only on a shared holder instance, so it is created
            // before the context is checked.
            this.executorProvider = new AssetHashKt<>(DefaultExecutorModule.Holder.instance);
            // Order matters below: each provider receives fields assigned on earlier lines, so
            // reordering would pass null into constructors. For example, statusProvider needs
            // eventProvider and handlerProvider, and batchProvider then needs statusProvider.
            if (context != null) {
                this.contextProvider = new initializeappStateChange<>(context);
                this.storageProvider = new StorageModule(this.contextProvider, ClockModule.Holder.instance, SchedulerModule.Holder.instance);
                this.schedulerProvider = new AssetHashKt<>(new StorageBuilder(this.contextProvider, this.storageProvider));
                this.clockProvider = new ClockProvider(this.contextProvider, ClockSourceModule.Holder.instance, ClockVersionModule.Holder.instance);
                this.nameProvider = new AssetHashKt<>(new EventFactory(this.contextProvider));
                this.eventProvider = new AssetHashKt<>(new EventStateFactory(ClockModule.Holder.instance, SchedulerModule.Holder.instance, ExecutorModule.Holder.instance, this.clockProvider, this.nameProvider));
                this.handlerProvider = new HandlerFactory(ClockModule.Holder.instance);
                this.statusProvider = new StatusFactory(this.contextProvider, (notifyPermissionResponse) this.eventProvider, this.handlerProvider, SchedulerModule.Holder.instance);
                this.batchProvider = new BatchFactory(this.executorProvider, this.schedulerProvider, this.statusProvider, (notifyPermissionResponse) this.eventProvider, (notifyPermissionResponse) this.eventProvider);
                this.metricsProvider = new MetricsFactory(this.contextProvider, this.schedulerProvider, (notifyPermissionResponse) this.eventProvider, this.statusProvider, this.executorProvider, (notifyPermissionResponse) this.eventProvider, ClockModule.Holder.instance, SchedulerModule.Holder.instance, (notifyPermissionResponse) this.eventProvider);
                this.sessionProvider = new SessionFactory(this.executorProvider, (notifyPermissionResponse) this.eventProvider, this.statusProvider, (notifyPermissionResponse) this.eventProvider);
                // The top-level provider combines the batch, metrics and session providers;
                // componentState() reads through it.
                this.componentProvider = new AssetHashKt<>(new ComponentStateFactory(ClockModule.Holder.instance, SchedulerModule.Holder.instance, (notifyPermissionResponse) this.batchProvider, this.metricsProvider, this.sessionProvider));
                return;
            }
            // build() already rejects a null context, so this is reached only when a constructor
            // is called directly with null.
            throw new NullPointerException("instance cannot be null");
        }

        Component(Context context, byte b) {
            this(context);
        }

        @Override // o.AppStateChangeComponent
        final ComponentState componentState() {
            // Returns whatever the wrapped provider yields on each call.
            return this.componentProvider.extraCallbackWithResult();
        }

        @Override // o.AppStateChangeComponent
        final EventSource eventState() {
            return this.eventProvider.extraCallbackWithResult();
        }
    }
}
