package app.module.core.diary.data

import app.util.prefs.AppPrefs
import com.bridavex.cgxvdf.tughfh.pppwew.DiaryBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The one diary store: a JSON list in the app preferences, so diaries outlive restarts. */
object DiaryRepository {
    private const val KEY = "diary_list"
    private val gson = Gson()

    val all: List<DiaryBean>
        get() = AppPrefs.getString(KEY)?.let { gson.fromJson<List<DiaryBean>>(it, object : TypeToken<List<DiaryBean>>() {}.type) } ?: emptyList()

    /** Inserts the diary, or replaces the stored one with the same id. */
    fun save(bean: DiaryBean) {
        val list = all.toMutableList()
        val i = list.indexOfFirst { it.id == bean.id }
        if (i >= 0) list[i] = bean else list.add(bean)
        AppPrefs.put(KEY, gson.toJson(list))
    }

    fun delete(bean: DiaryBean) = AppPrefs.put(KEY, gson.toJson(all.filter { it.id != bean.id }))
}
