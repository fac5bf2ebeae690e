package app.calendar

import android.content.Context
import android.text.format.DateFormat
import android.util.MonthDisplayHelper
import java.util.Calendar
import kotlin.math.ceil

/**
 * Calendar 의 뷰와 데이터와 무관한 유틸 클래스
 *
 */
object CalendarUtils {

    val defaultMode = 1

    // 오늘 날짜 Calendar
    @JvmField var today: Calendar = Calendar.getInstance()

    // 모드 저장 변수
    @JvmField var modeSingle = 1
    var isRangeMode = false
    @JvmField var weekStartMode = 0

    // 일 주가 시작하는 날
    @JvmField var firstDayOfWeek = Calendar.MONDAY

    // 선택한 단일 날짜
    @JvmField var selectedDate: Calendar = Calendar.getInstance()

    // 현재 표시중인 연, 월
    var selectedYear = 0
    @JvmField var selectedMonth = 0
    // 현재 선택한 일
    var selectedDay = 0

    // 현재 표시하는 연, 월
    var displayYear = 0
    var displayMonth = 0

    // 선택 범위 Calendar
    var rangeStart: Calendar? = null
    var rangeEnd: Calendar? = null
    val selectedDates: MutableSet<Calendar> = mutableSetOf()

    /**
     * 시작 제한 날짜 정보
     */
    @JvmField var minYear = 0
    var minMonth = 0
    var minDay = 0

    /**
     * 마지막 제한 날짜 정보
     */
    @JvmField var maxYear = 0
    @JvmField var maxMonth = 0
    var maxDay = 0

    // 계산 관련 Calendar
    var tempCalendar: Calendar = Calendar.getInstance()

    // 각 뷰 반응 리스너들..
    val listeners: MutableList<Any> = mutableListOf()

    // 뷰 범위 내의 place 캐쉬
    val monthCache = mutableMapOf<String?, MonthView.Place>()

    // 셀 너비, 높이
    var cellWidth = 0f
    var cellHeight = 0f

    // 셀 글씨공간 padding
    var cellPadding = 0f


    /**
     * 두 Calendar 가 같은 날을 가리키는지 판단
     * @param x Calendar
     * @param y Calendar
     * @return Boolean
     */
    fun isSameDay(x: Calendar?, y: Calendar?): Boolean {
        // A null on either side counts as not the same day.
        if (x == null || y == null) {
            return false
        }
        // Only year, month and day are compared; time of day is ignored.
        return if (x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.MONTH) == y.get(Calendar.MONTH) && x.get(
                Calendar.DAY_OF_MONTH
            ) == y.get(Calendar.DAY_OF_MONTH)
        ) {
            true
        } else {
            false
        }
    }

    /**
     * px -> dp 변환
     */
    fun pxToDp(px: Float, c: Context): Float {
        // densityDpi / 160 is the density factor, so at 480 dpi 30 px becomes 10 dp.
        return px / (c.resources.displayMetrics.densityDpi / 160f)
    }

    /**
     * 날짜 포맷 style
     */
    const val DATE_FORMAT_YYYYMMDD: Int = 10
    const val DATE_FORMAT_DDMMYYYY: Int = 20
    const val DATE_FORMAT_MMDDYYYY: Int = 30

    /**
     * 날짜를 String 으로 포맷으로 포맷
     * @param target Calendar?
     * @param mode 날짜 포맷 style ( DATE_FORMAT_ ... )
     */
    @JvmStatic fun formatDate(target: Calendar?, mode: Int): String {
        val buf = StringBuffer()
        // A null date and an unknown mode both yield the literal text "NULL" rather than null.
        if (target == null) {
            return "NULL"
        }
        when (mode) {
            DATE_FORMAT_YYYYMMDD -> {
                // Index 1 is Calendar.YEAR, 2 is Calendar.MONTH (zero-based, hence the + 1) and 5
                // is Calendar.DAY_OF_MONTH.
                buf.append(target[1])
                buf.append("/")
                if (target[2] + 1 < 10) {
                    buf.append("0")
                }
                buf.append(target[2] + 1)
                buf.append("/")
                if (target[5] < 10) {
                    buf.append("0")
                }
                buf.append(target[5])
            }

            // Unlike the YYYYMMDD branch, day and month are not zero-padded here or in MMDDYYYY.
            DATE_FORMAT_DDMMYYYY -> {
                buf.append(target[5])
                buf.append("/")
                buf.append(target[2] + 1)
                buf.append("/")
                buf.append(target[1])
            }

            DATE_FORMAT_MMDDYYYY -> {
                buf.append(target[2] + 1)
                buf.append("/")
                buf.append(target[5])
                buf.append("/")
                buf.append(target[1])
            }

            else -> return "NULL"
        }
        return buf.toString()
    }

    /**
     * 두 달의 차이를 계산
     *
     * @param x Calendar
     * @param y Calendar
     * @return x < y, 양수
     */
    @JvmStatic fun monthsBetween(x: Calendar, y: Calendar): Int {
        // Counts both end months, so x and y in the same month give 1, and January to March of one
        // year gives 3.
        return (y[1] - x[1]) * 12 + (y[2] - x[2]) + 1
    }

    /**
     * minDate 의 달을 0 으로 할 때 주어진 Calendar 의 달 위치
     *
     * @param calendar Calendar (null 이면 -1)
     * @param minDate 기준 Calendar
     * @return 달 위치
     */
    @JvmStatic fun monthPosition(calendar: Calendar?, minDate: Calendar): Int {
        if (calendar == null) {
            return -1
        }
        // Zero-based, unlike monthsBetween: the month of minDate itself is 0.
        return (calendar[1] - minDate[1]) * 12 + (calendar[2] - minDate[2])
    }

    const val FORMAT_YYYYMM = 100
    const val FORMAT_LONG_MMMMYYYY = 200

    /**
     * Calendar 를 String 으로 변환
     *
     * @param monthCalendar Calendar
     * @param mode 날짜 형식
     * @return 형식화 된 문자열
     */
    @JvmStatic fun formatMonth(monthCalendar: Calendar, mode: Int): String? {
        // Stays null when mode matches neither format constant.
        var result: String? = null
        val buf = StringBuffer()
        when (mode) {
            FORMAT_YYYYMM -> {
                buf.append(monthCalendar[1])
                buf.append("/")
                if (monthCalendar[2] + 1 < 10) {
                    buf.append("0")
                }
                buf.append(monthCalendar[2] + 1)
                result = buf.toString()
            }

            FORMAT_LONG_MMMMYYYY -> {
                result = DateFormat.format("MMMM yyyy", monthCalendar) as String
            }
        }
        return result
    }

    /**
     * 시작 ~ 종료 까지의 주 수를 구함
     */
    fun countWeeks(startDay: Calendar, endDay: Calendar): Int {

        val dateHelper = MonthDisplayHelper(startDay.get(1), startDay.get(2), firstDayOfWeek)
        var week = 0
        var end = false
        while (!end) {
            val offset = dateHelper.offset
            // Rows a month spans: a 31-day month starting at offset 5 needs ceil(36 / 7) = 6 rows.
            week += ceil(((dateHelper.numberOfDaysInMonth + offset) / 7f).toDouble()).toInt()
            // The end month's rows are still added before stopping, so the count includes it.
            if (endDay.get(2) == dateHelper.month && endDay.get(1) == dateHelper.year) {
                end = true
            }
            dateHelper.nextMonth()
        }
        return week
    }

    /**
     * 시작 달부터 주어진 날짜가 있는 행까지의 행 수
     *
     * @param date Calendar
     * @param startMonth Calendar
     * @return Int
     */
    @JvmStatic fun rowsUntilDate(date: Calendar?, startMonth: Calendar): Int {
        val dateHelper = MonthDisplayHelper(startMonth.get(1), startMonth.get(2), firstDayOfWeek)
        var res = 0
        var done = date == null
        while (!done) {
            if (date != null && dateHelper.month == date.get(2) && dateHelper.year == date.get(1)) {
                // Adds the date's own row within its month on top of the full rows of every
                // earlier month.
                res += dateHelper.getRowOf(date.get(5))
                done = true
            } else {
                val offset = dateHelper.offset
                res += ceil(((dateHelper.numberOfDaysInMonth + offset) / 7f).toDouble()).toInt()
            }
            dateHelper.nextMonth()
        }
        return res
    }

    /**
     * 주어진 Calendar 가 오늘 이후인지 판단
     * @param target Calendar
     * @return Boolean
     */
    fun isAfterToday(target: Calendar): Boolean {
        // Compares year, then month, then day, so any time on today's date counts as neither after
        // nor before today.
        if (target[1] > today[1]) {
            return true
        } else if (target[1] == today[1]) {
            if (target[2] > today[2]) {
                return true
            } else if (target[2] == today[2]) {
                if (target[5] > today[5]) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 주어진 Calendar 가 오늘 이전인지 판단
     * @param target Calendar
     * @return Boolean
     */
    fun isBeforeToday(target: Calendar): Boolean {
        // Same field order as isAfterToday; today itself returns false.
        if (target[1] < today[1]) {
            return true
        } else if (target[1] == today[1]) {
            if (target[2] < today[2]) {
                return true
            } else if (target[2] == today[2]) {
                if (target[5] < today[5]) {
                    return true
                }
            }
        }
        return false
    }

}
