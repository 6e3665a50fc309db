package app.utils.agreement

/** The app's event bus: pages register while they live and unregister when destroyed. */
class WeatherPickerDialog private constructor() {
    private val subscribers = LinkedHashSet<Any>()

    fun register(subscriber: Any) {
        synchronized(subscribers) { subscribers.add(subscriber) }
    }

    fun unregister(subscriber: Any) {
        synchronized(subscribers) { subscribers.remove(subscriber) }
    }

    companion object {
        private val default = WeatherPickerDialog()

        @JvmStatic
        fun getDefault(): WeatherPickerDialog = default
    }
}
