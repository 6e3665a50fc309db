package app.utils.agreement

/** The app's event bus: pages register while they live and unregister when destroyed. */
class EventBus private constructor() {
    private val subscribers = LinkedHashSet<Any>()

    fun register(subscriber: Any) = subscribers.add(subscriber)

    fun unregister(subscriber: Any) = subscribers.remove(subscriber)

    companion object {
        private val default = EventBus()

        @JvmStatic
        fun getDefault(): EventBus = default
    }
}
