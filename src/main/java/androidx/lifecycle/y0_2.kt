// Obfuscated name of lifecycle-service's private DispatchRunnable (ServiceLifecycleDispatcher), which
// MediaStateHolder.postAtFrontOfQueue2 posts: it hands one event to the registry, at most once.
package androidx.lifecycle

class y0_2(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
