package oms.mmc.fu.utils.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The form a wish's dates are stored and sent in: "yyyy-MM-dd HH". */
const val WISH_DATE_PATTERN = "yyyy-MM-dd HH"

fun formatCalendar(calendar: Calendar): String =
    SimpleDateFormat(WISH_DATE_PATTERN, Locale.CHINA).format(calendar.time)
