/*
 * Gathers unrelated helpers into one class that implements many small callback and factory
 * interfaces. These include dialogs built from "//@"-separated messages, an HTTP header and
 * request-line formatter that writes into a reusable CharBuilder, a link popup menu for an
 * EditText, bitmap allocation, text-direction detection, a scaled float JSON parser, an SQLite
 * open-helper factory and log-level gating. The class declares no fields, so every instance
 * behaves the same. formatRequestLine ends by calling the companion's formatProtocolVersion, and
 * showLinkMenu builds its rows through buildMenuItems. runMigrations executes every collected
 * clean-up step, even after one fails.
 */
package app.util2

import actions.UpdateAction
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import app.helpers.ArgChecks
import app.helpers.SnackbarUiHelper
import app.task.ColorChangedListener
import app.util.AppLogger
import app.util.ThrowableUtils
import bitmap.BitmapAllocator
import cache.ClearCallback
import callbacks.CalendarCallback
import colors.ColorLookup
import colors.ColorResources
import com.brilarix.smartnotes.R
import com.brilarix.smartnotes.ui.note.NoteEditorActivity
import com.skydoves.powermenu.PowerMenu
import contracts.Contract
import dialogbuttons.DialogButton
import dialogs.AnimatedDialog
import dialogstyle.TitleAlignment
import dialogtext.DialogMessage
import dialogtext.DialogTitle
import eventlog.ActionDispatcher
import http.HeaderEntry
import http.ProtocolVersionInfo
import http.RequestLineInfo
import httpio.HeaderFormatter
import jsonreader.JsonTokenReader
import mapping.IntMapper
import memory.TrimCallback
import migration.MigrationApi
import migration.MigrationStep
import org.json.JSONObject
import parsing.JsonReaderUtils
import parsing.JsonValueParser
import presenters.CalendarPresenter
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import sqliteimpl.DefaultOpenHelper
import textbuffer.CharBuilder
import textdirection.DirectionAlgorithm
import textdirection.TextDirections
import ui.powermenu.PowerMenuItem
import ui.powermenu.PowerMenuSettings
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.util.Locale

class CommonUtils() : KeyUpdater, JsonValueParser, BitmapAllocator, HeaderFormatter, DirectionAlgorithm,
    IntMapper, TrimCallback, OpenHelperFactory, ClearCallback, Contract {

    constructor(mode: Int) : this(if (mode != 1) 0 else 1, 0)

    constructor(mode: Int, option: Int) : this()

    constructor(json: JSONObject) : this() {
        json.optString("billingPeriod")
        json.optString("priceCurrencyCode")
        json.optString("formattedPrice")
        json.optLong("priceAmountMicros")
        json.optInt("recurrenceMode")
        json.optInt("billingCycleCount")
    }

    // Message fields are separated by "//@": title, body, version and the update target.
    fun showUpdateDialog(activity: Activity, msg: String) {
        // dropLastWhile strips trailing empty fields, so "T//@B//@4.8//@u//@" still yields four.
        // With fewer than four fields the method returns without showing anything.
        val info = msg.split("//@").dropLastWhile { it.isEmpty() }
        if (info.size < 4) return
        val body = info[1]
        val version = info[2]
        val storeUrl = info[3]

        // The dialog appears only when the version field differs from "4.7". For example,
        // "T//@B//@4.8//@u" shows it with an Update button carrying u, while a version of exactly
        // "4.7" shows nothing.
        if ("4.7" != version) {
            val title = DialogTitle(info[0], TitleAlignment.CENTER, 0)
            val builder = DialogMessage(body)
            // UpdateAction receives this instance, the activity and the store URL. The second
            // button gets a CalendarCallback instead.
            val updateButton = DialogButton(
                "Update", R.drawable.ic_update_black_24dp, UpdateAction(this, activity, storeUrl, 9), 7
            )
            val cancelButton = DialogButton(
                "No,Thanks", R.drawable.ic_close_black_24dp, CalendarCallback(10), 7
            )
            AnimatedDialog(
                activity,
                title,
                builder,
                false,
                updateButton,
                cancelButton,
                R.raw.update,
                null
            ).show()

        }
    }

    fun formatHeader(buffer: CharBuilder?, header: HeaderEntry): CharBuilder? {
        ArgChecks.notNull(header, "Header")
        var result = buffer
        // A BufferedHeader is never formatted and yields null, not the passed buffer.
        if (header is org.apache.http.message.BufferedHeader) {
            result = null
        } else {
            var index = 0
            // A passed buffer is reused: its length is reset to zero, so earlier content is
            // discarded. Without a buffer, a new CharBuilder with capacity 64 is made.
            if (result != null) {
                result.length = 0
            } else {
                result = CharBuilder(64)
            }
            val name = header.getName()
            val value: String? = header.getValue()
            // The extra 2 reserves room for the ": " separator. For example, name "Host" with
            // value "a\nb" reserves 6 + 3 characters and produces "Host: a b".
            val nameLength = name.length + 2
            result.ensureCapacity(if (value != null) nameLength + value.length else nameLength)
            result.append(name)
            result.append(": ")
            if (value != null) {
                val length = result.length
                result.ensureCapacity(value.length + length)
                while (index < value.length) {
                    var ch = value[index]
                    // Line breaks and similar control characters become spaces so the value stays on one line.
                    if (ch == '\r' || ch == '\n' || ch == '\u000C' || ch == '\u000B') {
                        ch = ' '
                    }
                    result.append(ch)
                    index++
                }
            }
        }
        return result
    }

    fun formatRequestLine(buffer: CharBuilder?, requestLine: RequestLineInfo): CharBuilder {
        ArgChecks.notNull(requestLine, "Request line")
        var result = buffer
        // As in formatHeader, a passed buffer is cleared and reused, so its previous content is
        // lost.
        if (result != null) {
            result.length = 0
        } else {
            result = CharBuilder(64)
        }
        // The request line is read through BasicRequestLineInfo, so the argument must be an
        // instance of that class.
        val line = requestLine as org.apache.http.message.BasicRequestLineInfo
        val method = line.method
        val methodLength = method.length + 1
        val uri = line.uri
        val lineLength = uri.length + methodLength + 1
        val version = line.version
        // The reserved capacity covers the method, a space, the URI, a space, the protocol, and 4
        // more for the version text. For example, GET, /index and HTTP 1.1 give 3+1+6+1+4+4 = 19
        // characters for "GET /index HTTP/1.1".
        result.ensureCapacity(version.protocol.length + 4 + lineLength)
        result.append(method)
        result.append(' ')
        result.append(uri)
        result.append(' ')
        formatProtocolVersion(result, version)
        return result
    }

    fun showLinkMenu(w: NoteEditorActivity, data: EditText, content: String) : PowerMenu {
        // The cursor stays hidden while the menu is open. The dismiss listener attached at the end
        // receives the same EditText.
        data.isCursorVisible = false
        AppLogger.log("e","onTextLinkClick")
        var strings:ArrayList<PowerMenuItem>?=null
        // Each branch marks only the first row as selected. For example, "tel:555" gives "Dial
        // number : 555" followed by four unselected rows.
        if(content.startsWith("mailto:")){
            strings = buildMenuItems(
                arrayOf(
                    "Send mail to : ${content.split(":").dropLastWhile { it.isEmpty() }[1]}",
                    "Open mailbox",
                    "Copy text"
                ),
                booleanArrayOf(true, false, false)
            )

        }else if(content.startsWith("tel:")){
            strings = buildMenuItems(
                arrayOf(
                    "Dial number : ${content.split(":").dropLastWhile { it.isEmpty() }[1]}",
                    "Open phone dialpad",
                    "Send message",
                    "Add to Contexts",
                    "Copy text"
                ), booleanArrayOf(true, false, false,false,false)
            )
        }else if(content.uppercase(Locale.getDefault()).startsWith("HTTP")){
            // The http check ignores case, so HTTPS and mixed-case links land here too. The first
            // row shows only the host part of the parsed URL.
            try {
                strings = buildMenuItems(
                    arrayOf(
                        "Open url : ${URL(content).host}",
                        "Open in browser",
                        "Copy text"
                    ),
                    booleanArrayOf(true, false, false)
                )
            } catch (e: MalformedURLException) {
                // A malformed URL is logged and leaves strings null, so the menu is built with no
                // rows.
                e.message
                AppLogger.handleException(e)
            }
        }
        // This dispatcher is installed as the click listener in the settings below. It receives
        // this instance, the raw content, the activity and the EditText.
        val onMenuItemClickListener = ActionDispatcher(this, content, w, data)


        val bgColor = SnackbarUiHelper.resolveColorAccent(w)
        val settings = PowerMenuSettings(w).apply {
            // Only content starting with mailto:, tel: or http (any case) that, for http, parses as a
            // URL builds items; other content leaves the menu empty.
            strings?.let { items.addAll(it) }
            animationStyle = 5
            menuRadius = 10.0f
            menuShadow = 10.0f
            val colorLock = ColorResources.lock
            textColor = ColorLookup.getColor(w, R.color.md_black_1000)
            textGravity = Gravity.START
            textSize = 16
            padding = 26
            iconColor = SnackbarUiHelper.resolveColorOnSurface(w)
            iconAnimationEnabled = true
            val metrics = DisplayMetrics()
            w.windowManager.defaultDisplay.getMetrics(metrics)
            // The menu takes 70% of the default display's width in pixels, using integer math. For
            // example, 1080 gives 756.
            width = metrics.widthPixels * 70 / 100
            showBackground = false
            textTypeface = Typeface.create("opensans_semibold", Typeface.NORMAL)
            selectedTextColor = Color.WHITE
            menuColor = Color.WHITE
            // Selected rows draw white text on the resolved accent color; other rows draw black
            // text on a white menu.
            selectedMenuColor = bgColor
            this.onMenuItemClickListener = onMenuItemClickListener
        }
        var powerMenu = settings.build()
        val view = w.findViewById<View>(R.id.rootlayout)
        // The menu is centered on the view with id rootlayout, so the activity's layout must
        // contain that id.
        powerMenu.showAsAnchorCenter(view)
        powerMenu.setOnDismissedListener(ColorChangedListener(25, data))

        return powerMenu
    }

    // Nothing is added to the key.
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    /**
     * get and getDirty both allocate a fresh bitmap of the requested size and config. No bitmap is
     * pooled or reused.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * The bitmap is recycled at once, so the caller must not draw or read it afterward.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    // Identity mapping.
    override fun map(value: Int): Int {
        return value
    }

    // Returns 0 when the first strong character is right-to-left, 1 when it is left-to-right, 2 when none is found.
    override fun checkRtl(text: CharSequence, count: Int): Int {
        // The value 2 means no strong character has been seen yet. The loop scans at most count
        // characters and stops at the first one that sets 0 or 1.
        var result = 2
        var index = 0
        while (index < count && result == 2) {
            val directionality = Character.getDirectionality(text[index])
            val heuristic = TextDirections.DEFAULT
            // Codes 0, 14 and 15 are Character.DIRECTIONALITY_LEFT_TO_RIGHT and its embedding and
            // override forms. Codes 1, 2, 16 and 17 are right-to-left, Arabic letter, and the
            // right-to-left embedding and override. For example, "12ab" skips the digits as weak
            // and returns 1 at 'a'.
            result = when (directionality.toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun parse(reader: JsonTokenReader, scale: Float): Any {
        // For example, a token 2.5 with scale 2.0 yields 5.0, returned boxed as a Float.
        return JsonReaderUtils.readFloat(reader) * scale
    }

    override fun create(config: OpenHelperConfig): OpenHelper {
        // Each call builds a new DefaultOpenHelper from the config's context, name, callback and
        // two flags.
        return DefaultOpenHelper(
            config.context,
            config.name,
            config.callback,
            config.useNoBackupDirectory,
            config.allowDataLossOnRecovery
        )
    }

    override fun trimMemory(level: Int) {}

    override fun clearMemory() {}

    fun canLog(level: Int): Boolean {
        // Android levels INFO (4) and above always pass, while VERBOSE (2) and DEBUG (3) depend on
        // Log.isLoggable for the tag. So warn, at 5, always logs, but debug and verbose may stay
        // silent.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun debug(message: String) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun verbose(message: String) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun warn(message: String, e: Exception?) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, e)
        }
    }

    companion object {
        @JvmField
        var activeInstance: CommonUtils? = null

        @JvmField
        var sharedInstance: CommonUtils? = null

        /**
         * Each constant below holds a separate CommonUtils. Since the class has no fields, they
         * differ only in identity.
         */
        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val DEFAULT = CommonUtils()

        @JvmField
        val FORMATTER = CommonUtils()

        @JvmField
        val PARSER = CommonUtils()

        @JvmField
        val ALLOCATOR = CommonUtils()

        @JvmField
        val FACTORY = CommonUtils()

        @JvmField
        val LOGGER = CommonUtils()

        @JvmField
        val MAPPER = CommonUtils()

        @JvmField
        val UPDATER = CommonUtils()

        // Runs the collected clean-up steps after the migrations; the first failure is rethrown with later ones suppressed.
        @JvmStatic
        suspend fun runMigrations(owner: CommonUtils, migrations: List<*>, api: MigrationApi) {
            // This list goes into the MigrationStep handed to updateData. Whatever it holds once
            // updateData returns is executed in list order.
            val cleanUps = ArrayList<CalendarPresenter>()
            api.updateData(MigrationStep(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            // Every clean-up runs even after one throws. For example, if the second and third
            // fail, the second's exception is rethrown with the third's added as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp.execute()
                } catch (e: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = e
                    } else {
                        ThrowableUtils.addSuppressed(failure, e)
                    }
                }
            }
            if (cleanUpFailure != null) {
                throw cleanUpFailure
            }
        }

        @JvmStatic
        fun formatProtocolVersion(buffer: CharBuilder, version: ProtocolVersionInfo) {
            ArgChecks.notNull(version, "Protocol version")
            val protocol = version.protocol
            // The 4 reserves room for "/", "." and one digit each for major and minor. For
            // example, protocol HTTP with version 1.1 appends "HTTP/1.1".
            buffer.ensureCapacity(protocol.length + 4)
            buffer.append(protocol)
            buffer.append('/')
            buffer.append(Integer.toString(version.major))
            buffer.append('.')
            buffer.append(Integer.toString(version.minor))
        }

        // Message fields are separated by "//@": title and body.
        @JvmStatic
        fun showInfoDialog(activity: Activity, msg: String) {
            // Trailing empty fields are dropped and at least two must remain. Fields after the
            // body are ignored.
            val info = msg.split("//@").dropLastWhile { it.isEmpty() }
            if (info.size < 2) return
            val title = DialogTitle(info[0], TitleAlignment.CENTER, 0)

            val builder = DialogMessage(info[1])

            val cancelButton = DialogButton(
                "Cancel", R.drawable.ic_close_black_24dp, CalendarCallback(11), 7
            )
            // Only the Cancel button is set; null fills the second button slot.
            AnimatedDialog(
                activity,
                title,
                builder,
                false,
                cancelButton,
                null,
                R.raw.info,
                null
            ).show()
        }

        @JvmStatic
        fun getInstance(): CommonUtils {
            // sharedInstance is created on the first call and returned on later calls. It is a
            // different object from INSTANCE and the other constants.
            if (sharedInstance == null) {
                sharedInstance = CommonUtils()
            }

            return sharedInstance!!
        }

        @JvmStatic
        fun buildMenuItems(titles: Array<String>, selected: BooleanArray): ArrayList<PowerMenuItem> {
            val items = ArrayList<PowerMenuItem>()
            // Titles and flags are paired by index, so selected must have at least as many entries
            // as titles. Extra flags are ignored.
            for (index in titles.indices) {
                items.add(PowerMenuItem(titles[index], selected[index]))
            }
            return items
        }
    }
}
