package app.utils.agreement

/** The app's event bus: pages register while they live and unregister when destroyed. */
class WeatherPickerDialog private constructor() {
    private val subscribers = LinkedHashSet<Any>()

    fun register(subscriber: Any) = subscribers.add(subscriber)

    fun unregister(subscriber: Any) = subscribers.remove(subscriber)

    companion object {
        private val default = WeatherPickerDialog()

        @JvmStatic
        fun getDefault(): WeatherPickerDialog = default
    }
}
