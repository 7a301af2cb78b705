package app.heartbeat;

/**
 * The component type HeartBeatInfoImpl collects as a set from its container.
 */
public interface HeartBeatDependency {
}
