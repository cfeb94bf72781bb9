package com.google.android.apps.gmm.features.navigationorchestrator.navigationorchestrator.xplat.jni;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlatformObjectStore;

/**
 * Stand-in for the bridge to the native navigation orchestrator, whose C++ library is not
 * rebuilt: it keeps the objects native code refers to (h), its settings (e), the speech listener
 * (i) and the native handle (g), and records each event it is sent.
 */
public class NavigationOrchestratorJniBridgeImpl {
    public final PlatformObjectStore h = new PlatformObjectStore();
    public final Config e;
    public final SpeechListener i;
    public final NativeHandle g;
    /** The events received, each as its event bytes and route-set bytes (null without one). */
    public final List<byte[][]> received = new ArrayList<>();

    public NavigationOrchestratorJniBridgeImpl(Config config, SpeechListener speechListener, long nativePtr) {
        this.e = config;
        this.i = speechListener;
        this.g = new NativeHandle(nativePtr);
    }

    /** Takes an event and its route set; answers with no commands. */
    public byte[] nativeOnEvent(long nativePtr, byte[] event, int eventSize, byte[] routeSet, int routeSetSize) {
        received.add(new byte[][] {event, routeSet});
        return new byte[0];
    }

    /** Settings: c sends upcoming speech messages too. */
    public static final class Config {
        public final boolean c;

        public Config(boolean sendUpcoming) {
            this.c = sendUpcoming;
        }
    }

    /** Told of each speech message that has a cue. */
    public interface SpeechListener {
        void a(com.google.android.libraries.navigation.internal.xp.d speechMessage);
    }

    /** The native orchestrator's pointer b. */
    public static final class NativeHandle {
        public final long b;

        NativeHandle(long pointer) {
            this.b = pointer;
        }
    }
}
