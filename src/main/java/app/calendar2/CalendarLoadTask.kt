/*
 * Runs one background job chosen by kind. Kind 0 works out which day cells of a CalendarView need
 * their event marker turned on or off. Kind 1 builds a request URL for an AdLoader. doInBackground
 * does the work off the main thread and leaves its results on the target object, or returns the
 * URL string. onPostExecute then applies them on the main thread: for kind 0 it reads the view's
 * addedEventDates and removedEventDates lists filled earlier, and for kind 1 it receives the
 * returned string.
 */
package app.calendar2

import android.net.Uri
import android.os.AsyncTask
import com.google.android.gms.internal.ads.cf_2
import com.google.android.gms.internal.ads.m8_2
import com.google.android.gms.internal.ads.n8_2
import m5.AdLoader
import p5.Logger2
import g3.StringUtil
import java.util.Calendar
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// kind 0 refreshes the event markers of a CalendarView, kind 1 builds the ad URL of an AdLoader
class CalendarLoadTask private constructor(val kind:Int, val target:Any) : AsyncTask<Any, Any, Any>() {

    /**
     * Each public constructor fixes kind from the target's type, which keeps the casts in both
     * overrides consistent with the target.
     */
    constructor(calendarView: CalendarView):this(0, calendarView)
    constructor(adLoader: AdLoader):this(1, adLoader)

    override fun doInBackground(vararg args: Any?): Any? {
        when(kind){
            0->{
                with(target as CalendarView) {
                    // isLoading stays true until onPostExecute for kind 0 resets it.
                    isLoading = true

                    // Both lists are cleared so that cells found by an earlier run are not applied
                    // again.
                    addedEventDates.clear()
                    removedEventDates.clear()

                    // Moves back leadingDays days so the first cell lines up with the first shown
                    // day. If the calendar starts on day 1, as the end of this block leaves it,
                    // and leadingDays is 3, it lands on the third-last day of the previous month.
                    mCurrentCalendar.add(Calendar.DAY_OF_MONTH, -leadingDays)
                    for (j in 1..cellCount) {
                        // For example, with leadingDays 3 and monthLength 30, cells 1–3 use
                        // previousMonthStyle, 4–33 use currentMonthStyle and the rest use
                        // nextMonthStyle.
                        val currentDayStyle = when (j) {
                            in 1..leadingDays -> previousMonthStyle
                            in leadingDays + 1..leadingDays + monthLength -> currentMonthStyle
                            else -> nextMonthStyle
                        }

                        // Children are the day cells in order, so cell j is child j-1.
                        val dateText = getChildAt(j - 1) as DateText

                        currentDayStyle?.let {
                            // days is indexed by day of month. A cell whose marker already matches
                            // goes in neither list, and a null style skips the cell.
                            if(dateText.hasEvent&&!it.days[mCurrentCalendar[Calendar.DAY_OF_MONTH]]){
                                removedEventDates.add(dateText)
                            }
                            else if (!dateText.hasEvent&&it.days[mCurrentCalendar[Calendar.DAY_OF_MONTH]]){
                                addedEventDates.add(dateText)
                            }
                        }

                        // The date advances one day per cell, keeping the date and the cell in
                        // step.
                        mCurrentCalendar.add(Calendar.DAY_OF_MONTH, 1)
                    }

                    // Resets the date to day 1 of the view's month and year, so the next run
                    // starts from the same point.
                    mCurrentCalendar[Calendar.DAY_OF_MONTH] = 1
                    mCurrentCalendar[Calendar.MONTH] = month
                    mCurrentCalendar[Calendar.YEAR] = year
                }
                return false
            }
            else->{
                with(target as AdLoader){
                    try {
                        // Waits at most one second. On interruption, failure or timeout the error
                        // is logged and adResponse keeps its prior value.
                        adResponse = adResponseFuture.get(1000, TimeUnit.MILLISECONDS)
                    } catch (e: InterruptedException) {
                        Logger2.error("", e)
                    } catch (e: ExecutionException) {
                        Logger2.error("", e)
                    } catch (e: TimeoutException) {
                        Logger2.error("", e)
                    }

                    var adRequestUri = Uri.Builder().apply {
                        // The host path comes from cf_2.d.m(), and every entry in extras follows
                        // the fixed parameters.
                        scheme("https://").appendEncodedPath(cf_2.d.m() as String)

                        with(requestParams) {
                            appendQueryParameter("query", query as String)
                            appendQueryParameter("pubId", pubId as String)
                            appendQueryParameter("mappver", mappver as String)
                            val extraParams = extras as Map<String, String>
                            for (param in extraParams.keys) {
                                appendQueryParameter(param, extraParams[param])
                            }
                        }
                    }.build()

                    // When a response exists, m8_2.c may replace the URI. If n8_2 is thrown, the
                    // unmodified URI is kept.
                    adResponse?.let {
                        try {
                            it.b.e(context).also{
                                adRequestUri = m8_2.c(adRequestUri, it)
                            }
                        } catch (e: n8_2) {
                            Logger2.error("Unable to process ad data", e)
                        }
                    }
                    // The query travels after "#" on baseUrl() rather than as its query string.
                    return StringUtil.join(baseUrl(), "#", adRequestUri.encodedQuery)
                }
            }
        }
    }

    override fun onPostExecute(arg: Any?) {
        when(kind){
            0->{
                with(target as CalendarView) {
                    // Exceptions from setHasEvent are ignored for added cells only.
                    for (dateText in addedEventDates){
                        try {
                            dateText.setHasEvent(true)
                        }catch (e:Exception){}
                    }

                    for(dateText in removedEventDates){
                        dateText.setHasEvent(false)
                    }

                    isLoading = false
                }
            }
            else->{
                val s = arg as String?
                with(target as AdLoader){
                    // Nothing loads when either webView or the URL is null.
                    webView?.let { view ->
                        s?.let{
                            view.loadUrl(s)
                        }
                    }
                }
            }
        }
    }

}
