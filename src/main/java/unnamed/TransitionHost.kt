package unnamed

/** A map plug-in that takes the map's DelegateProvider when it is attached. */
interface TransitionHost : ComponentLifecycle {
    fun attach(delegateProvider: DelegateProvider)

    override fun handleEvent(lifecycleEvent: DelegateProvider) = attach(lifecycleEvent)
}
