package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

/**
 * Decides on each call which heartbeat, if any, is due, using the HeartBeatStorage from the
 * provider.
 */
public class HeartBeatInfoImpl implements HeartBeatInfo {
	
	/**
	 * Every executor thread is named "heartbeat-information-executor".
	 */
	private static final ThreadFactory threadFactory = new ThreadFactory() {
		
		@Override
		public Thread newThread(Runnable runnable) {
			return newHeartBeatThread(runnable);
		}
	};
	
	public static Component<HeartBeatInfo> getComponent() {
		return Component.builder(HeartBeatInfo.class)
				.add(Dependency.required(Context.class))
				.add(Dependency.setOf(HeartBeatDependency.class))
				.factory(HeartBeatInfoImpl::createInstance)
				.build();
	}
	
	private static HeartBeatInfo createInstance(ComponentContainer container) {
		Context context = container.get(Context.class);
		Set<HeartBeatDependency> dependencies = container.setOf(HeartBeatDependency.class);
		return new HeartBeatInfoImpl(context, dependencies);
	}
	
	private final Executor executor;
	private Provider<HeartBeatStorage> storage;
	
	private HeartBeatInfoImpl(final Context context, Set<HeartBeatDependency> dependencies) {
		// The pool has core size 0, at most one thread and an unbounded queue. Tasks run one at a
		// time in order, and the idle thread ends after 30 seconds.
		this(
				new Lazy<>(new Provider<HeartBeatStorage>() {
					@Override
					public HeartBeatStorage get() {
						return createStorage(context);
					}
				}), dependencies, new ThreadPoolExecutor(
				0,
				1,
				30,
				TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(),
				threadFactory));
	}
	
	/**
	 * Takes the storage provider and executor from the caller; the private constructor supplies
	 * the defaults.
	 */
	HeartBeatInfoImpl(Provider<HeartBeatStorage> storage, Set<HeartBeatDependency> dependencies, Executor executor) {
		this.storage = storage;
		this.executor = executor;
	}
	
	private static HeartBeatStorage createStorage(Context context) {
		return HeartBeatStorage.getInstance(context);
	}
	
	private static Thread newHeartBeatThread(Runnable r) {
		return new Thread(r, "heartbeat-information-executor");
	}
	
	@Override
	public HeartBeatType getHeartBeatType(String sdkName) {
		// One timestamp serves both checks, so they judge the same instant.
		long now = System.currentTimeMillis();
		// Both checks always run; neither result skips the other.
		boolean sdkHeartBeat = storage.get().shouldSendSdkHeartBeat(sdkName, now);
		boolean globalHeartBeat = storage.get().shouldSendGlobalHeartBeat(now);
		// For example, SDK due and global due gives COMBINED, value 3.
		if (sdkHeartBeat && globalHeartBeat) {
			return HeartBeatType.COMBINED;
		} else if (globalHeartBeat) {
			return HeartBeatType.GLOBAL;
		} else if (sdkHeartBeat) {
			return HeartBeatType.SDK;
		}
		return HeartBeatType.NONE;
	}
	
}
