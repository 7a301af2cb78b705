/*
 * Builds PerfComponent from a FirebasePerformanceModule holding hand-made dependencies. It checks
 * that the FirebasePerformance it yields holds exactly those instances and is the same object on
 * every call, and that the builder requires a module and rejects null.
 */
package perf.inject;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PerfComponentTest {

    @Test
    public void perfMetricsAreBuiltOnceFromTheModule() {
        // A named app with only an application id, so it doesn't depend on or replace a default
        // app.
        FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
                new FirebaseOptions.Builder().setApplicationId("1:1:android:1").build(), "perf");
        // A constructor reference: a RemoteConfigComponent is created only if get() is called.
        com.google.firebase.inject.Provider<RemoteConfigComponent> remote = RemoteConfigComponent::new;
        // A dynamic proxy whose every method returns null; the test only compares identity, so no
        // behaviour is needed.
        FirebaseInstallationsApi installations = (FirebaseInstallationsApi) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{FirebaseInstallationsApi.class}, (proxy, method, args) -> null);
        // Returns null on get(); like the other dependencies, it is only checked by identity.
        com.google.firebase.inject.Provider<TransportFactory> transport = () -> null;
        RemoteConfigManager manager = new RemoteConfigManager();
        ConfigResolver config = new ConfigResolver();
        SessionManager sessions = new SessionManager();
        PerfComponentInterface component = PerfComponent.builder().appModule(new FirebasePerformanceModule(
                app, remote, installations, transport, manager, config, sessions)).build();
        FirebasePerformance perf = component.getPerfMetrics();
        // Each getter must return the very object passed to the module, not a copy or a wrapper.
        assertSame(app, perf.getFirebaseApp());
        assertSame(remote, perf.getRemoteConfig());
        assertSame(installations, perf.getFirebaseInstallations());
        assertSame(transport, perf.getTransportFactoryProvider());
        assertSame(manager, perf.getRemoteConfigManager());
        assertSame(config, perf.getConfigResolver());
        assertSame(sessions, perf.getSessionManager());
        // A second request returns the same instance, so the component builds it only once.
        assertSame(perf, component.getPerfMetrics());
    }

    @Test
    public void moduleIsRequired() {
        // Building without a module fails at build() with IllegalStateException, while passing
        // null fails at once with NullPointerException.
        assertThrows(IllegalStateException.class, () -> PerfComponent.builder().build());
        assertThrows(NullPointerException.class, () -> PerfComponent.builder().appModule(null));
    }
}
