package perf.inject;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.priority.g_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import f6.a_2;
import installations.d_2;

import org.junit.Test;

public class PerfComponentTest {

    @Test
    public void perfMetricsAreBuiltOnceFromTheModule() {
        com.google.firebase.a_2 app = new com.google.firebase.a_2();
        com.google.firebase.inject.Provider<c_2> remote = c_2::new;
        d_2 transport = new d_2();
        com.google.firebase.inject.Provider<g_2> loader = g_2::new;
        RemoteConfigManager manager = new RemoteConfigManager();
        com.google.firebase.perf.config.a_2 config = new com.google.firebase.perf.config.a_2();
        SessionManager sessions = new SessionManager();
        PerfComponentInterface component = PerfComponent.builder()
                .appModule(new a_2(app, remote, transport, loader, manager, config, sessions)).build();
        d6.c_2 perf = component.getPerfMetrics();
        assertSame(app, perf.getFirebaseApp());
        assertSame(remote, perf.getRemoteConfig());
        assertSame(transport, perf.getTransport());
        assertSame(loader, perf.getRemoteConfigLoader());
        assertSame(manager, perf.getRemoteConfigManager());
        assertSame(config, perf.getConfig());
        assertSame(sessions, perf.getSessionManager());
        assertSame(perf, component.getPerfMetrics());
    }

    @Test
    public void moduleIsRequired() {
        assertThrows(IllegalStateException.class, () -> PerfComponent.builder().build());
        assertThrows(NullPointerException.class, () -> PerfComponent.builder().appModule(null));
    }
}
