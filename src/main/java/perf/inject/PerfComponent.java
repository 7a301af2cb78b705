package perf.inject;

import app.di.LazyProvider;
import app.di.Preconditions;
import app.priority.g_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import f6.a_2;
import f6.e_2;
import f6.f_2;
import f6.h_2;

import installations.d_2;

import javax.inject.Provider;

/**
 * Every dependency comes from one appModule, and getPerfMetrics is the only output.
 */
public final class PerfComponent implements PerfComponentInterface {
    private Provider<com.google.firebase.a_2> firebaseAppProvider;

    private Provider<com.google.firebase.inject.Provider<c_2>> remoteConfigProvider;

    private Provider<d_2> transportProvider;

    private Provider<com.google.firebase.inject.Provider<g_2>> remoteConfigLoaderProvider;

    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private Provider<com.google.firebase.perf.config.a_2> configProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<d6.c_2> perfMetricsProvider;

    /**
     * Private, so instances come only through Builder.build.
     */
    private PerfComponent(a_2 appModule) {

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
    private void initialize(final a_2 appModule) {

        firebaseAppProvider = f6.c_2.a(appModule);

        remoteConfigProvider = e_2.a(appModule);

        transportProvider = f6.d_2.a(appModule);

        remoteConfigLoaderProvider = h_2.a(appModule);

        remoteConfigManagerProvider = f_2.a(appModule);

        configProvider = f6.b_2.a(appModule);

        sessionManagerProvider = f6.g_2.a(appModule);

        perfMetricsProvider =
                LazyProvider.create(d6.e_2.a(firebaseAppProvider, remoteConfigProvider,
                        transportProvider, remoteConfigLoaderProvider,
                        remoteConfigManagerProvider, configProvider,
                        sessionManagerProvider));

    }

    @Override
    public d6.c_2 getPerfMetrics() {

        return perfMetricsProvider.get();

    }

    /** A builder for {@link PerfComponent}. */
    public static final class Builder {
        /**
         * Stays null until appModule is called.
         */
        private a_2 module;

        private Builder() {

        }

        /**
         * Call appModule first, because module is checked against a_2 before the component is
         * built.
         */
        public PerfComponentInterface build() {

            Preconditions.requireSet(module, a_2.class);
            return new PerfComponent(module);

        }

        public Builder appModule(a_2 module) {

            // Returns this so that appModule(...).build() can be chained.
            this.module = Preconditions.requireNonNull(module);
            return this;

        }

    }

}
