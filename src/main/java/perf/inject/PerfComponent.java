package perf.inject;

import app.di.LazyProvider;
import app.di.Preconditions;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.FirebasePerformance_Factory;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesConfigResolverFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesFirebaseAppFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesSessionManagerFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import javax.inject.Provider;

/**
 * Every dependency comes from one appModule, and getPerfMetrics is the only output.
 */
public final class PerfComponent implements PerfComponentInterface {
    private Provider<FirebaseApp> firebaseAppProvider;

    private Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider;

    private Provider<FirebaseInstallationsApi> firebaseInstallationsProvider;

    private Provider<com.google.firebase.inject.Provider<TransportFactory>> transportFactoryProvider;

    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private Provider<ConfigResolver> configProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<FirebasePerformance> perfMetricsProvider;

    /**
     * Private, so instances come only through Builder.build.
     */
    private PerfComponent(FirebasePerformanceModule appModule) {

        initialize(appModule);

    }

    /**
     * Returns a new Builder for {@link PerfComponent}.
     *
     * @return a new builder
     */
    public static Builder builder() {

        return new Builder();

    }

    /**
     * perfMetricsProvider is assigned last because it takes the seven providers above as
     * arguments.
     */
    private void initialize(final FirebasePerformanceModule appModule) {

        firebaseAppProvider = FirebasePerformanceModule_ProvidesFirebaseAppFactory.create(appModule);

        remoteConfigProvider = FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory.create(appModule);

        firebaseInstallationsProvider = FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory.create(appModule);

        transportFactoryProvider = FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory.create(appModule);

        remoteConfigManagerProvider = FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory.create(appModule);

        configProvider = FirebasePerformanceModule_ProvidesConfigResolverFactory.create(appModule);

        sessionManagerProvider = FirebasePerformanceModule_ProvidesSessionManagerFactory.create(appModule);

        perfMetricsProvider =
                LazyProvider.create(FirebasePerformance_Factory.create(firebaseAppProvider, remoteConfigProvider,
                        firebaseInstallationsProvider, transportFactoryProvider,
                        remoteConfigManagerProvider, configProvider,
                        sessionManagerProvider));

    }

    @Override
    public FirebasePerformance getPerfMetrics() {

        return perfMetricsProvider.get();

    }

    /** A builder for {@link PerfComponent}. */
    public static final class Builder {
        /**
         * Stays null until appModule is called.
         */
        private FirebasePerformanceModule module;

        private Builder() {

        }

        /**
         * Call appModule first, because module is checked against FirebasePerformanceModule before
         * the component is built.
         */
        public PerfComponentInterface build() {

            Preconditions.requireSet(module, FirebasePerformanceModule.class);
            return new PerfComponent(module);

        }

        public Builder appModule(FirebasePerformanceModule module) {

            // Returns this so that appModule(...).build() can be chained.
            this.module = Preconditions.requireNonNull(module);
            return this;

        }

    }

}
