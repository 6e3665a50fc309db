package core.feature.diary.page.data

import com.bridavex.cgxvdf.tughfh.pppwew.DiaryEntry
import java.util.Calendar

object DateHelper {
    /** Today as [year, month, day], month counted from 1. */
    fun today(): IntArray = Calendar.getInstance().let {
        intArrayOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
    }
}

/** The calendar's name for the one diary store. */
object DiaryRepository {
    fun getDiaries(): List<DiaryEntry> = app.module.core.diary.data.DiaryRepository.all
}
