/*
 * Runs an NFC or USB reader session and publishes its results, messages and connection state
 * through flows. Measure events wait in a mutex-guarded map keyed by count. One loop takes them
 * smallest key first, plays sounds and resets the statistics table when a new event arrives. A
 * second loop clears the result list and table whenever `stage` is 1, then sets it to -1, so the
 * two loops pass `stage` back and forth. Both loops stop once any tag job exists. Intents go
 * through `sendIntent`, and connection changes go through `setConnectionType`; both start the
 * session coroutine with `startTagJob`.
 */
package landevan.viewmodels

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.SoundPool
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Parcelable
import androidx.activity.o_2
import androidx.appcompat.widget.a0_2
import androidx.lifecycle.viewModelScope
import ch_s.ru.nfcxpro.R
import common.viewmodels.BaseViewModel
import java.util.TreeMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.nfc.DeviceInfo
import app.actions.MeasureLabelsProvider
import app.actions.NfcCommandRunner
import app.actions.MeasurementResetLoader
import kotlinx.coroutines.CoroutineScope
import app.actions.observeActionsCoroutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import models.revision
import models.names
import models.starts
import models.finishes
import models.releases
import models.impacts
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.nfc.ConnectionType
import app.nfc.CountOne
import app.nfc.CountThree
import app.nfc.CountTwo
import app.nfc.CountZero
import models.MeasureEvent
import models.MeasureTable
import models.NfcConnection
import models.NfcSettings
import models.NoConnection
import models.ResultItem
import app.nfc.TagReader
import models.UsbConnection
import preferences.PreferencesRepository as UserPreferencesRepository
import ui.TextMessage
import ui.UiMessage
import ui.UiState
import utils.logDebug

class ActionViewModel(
    application: Application,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val deviceSource: a0_2
) : BaseViewModel(application) {

    /**
     * Holds the defaults until the preferences flow first emits, so early sound choices and the
     * update flag read default values. The collector in `init` and `applySettings` both overwrite
     * it.
     */
    private var settings: NfcSettings = NfcSettings()

    /**
     * The initial value is computed during construction by `cardLabels`. `history` exposes this
     * same flow.
     */
    @JvmField val nfcStateFlow: MutableStateFlow<List<String>> = MutableStateFlow(cardLabels())
    /**
     * Guards `pendingItems`. Every lock is released in a `finally`, so an exception cannot leave
     * it held.
     */
    private val mutex: Mutex = Mutex(false)
    /**
     * Keyed by `MeasureEvent.count`, so storing an event with an existing count replaces the
     * earlier one. Insertion order is ignored when taking events out.
     */
    private val pendingItems: LinkedHashMap<Long, MeasureEvent> = LinkedHashMap()
    /**
     * Created on the first `getItems` call. `getResultCodes` returns this same list.
     */
    private val itemsLazy = lazy { ArrayList<Any?>() }
    private val itemLists: MeasureTable = MeasureTable()

    /**
     * Null until the first `startTagJob`. Once set, both polling loops in `init` exit at their
     * next check.
     */
    private var tagJob: Job? = null

    /**
     * At most two sounds can overlap, because of the two-stream limit.
     */
    private val soundPool = SoundPool.Builder()
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .setMaxStreams(2)
        .build()

    /**
     * Loading finishes asynchronously, so a play request made right after construction may produce
     * no sound.
     */
    private val newMeasureSoundId: Int = soundPool.load(getApplication(), R.raw.new_measure, 1)
    private val errorSoundId: Int = soundPool.load(getApplication(), R.raw.error, 1)
    private val recClickSoundId: Int = soundPool.load(getApplication(), R.raw.rec_click, 1)

    private val managerLazy = lazy { TagReader(getApplication()) }

    /**
     * Must stay below `managerLazy`, because property initializers run in declaration order.
     * Reading the adapter here also creates the `TagReader` eagerly.
     */
    private val nfcAdapter: NfcAdapter? = getManager().nfcAdapter

    fun getManager(): TagReader {
        return managerLazy.value
    }

    /**
     * Receives every message passed to `postMessage`. As a `StateFlow`, it does not emit again for
     * a message equal to the current one.
     */
    val mainState: MutableStateFlow<UiMessage?> = MutableStateFlow(null)
    val sideState: MutableStateFlow<UiMessage?> = MutableStateFlow(null)
    val resultState: MutableStateFlow<app.state.UiState2?> = MutableStateFlow(null)
    val scanState: MutableStateFlow<ConnectionType> = MutableStateFlow(NoConnection)
    /**
     * `replay = 1` gives a collector that subscribes late the most recent device information.
     */
    @JvmField val readState: MutableSharedFlow<DeviceInfo> = MutableSharedFlow(replay = 1)
    @JvmField val writeState: MutableSharedFlow<List<Any>> = MutableSharedFlow(replay = 1)
    val progressState: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    init {
        logDebug("ActionViewModel init")

        viewModelScope.launch {
            userPreferencesRepository.observeSettings().collect {
                settings = it
            }
        }

        // Emitted from a launched coroutine, so the initial text reaches `mainState` after
        // construction finishes.
        postMessage(TextMessage(getApplication<Application>().getString(R.string.wait_near_nfc)))

        // NFC on/off, USB attach/detach and the USB permission set the connection type.
        viewModelScope.launch { observeActionsCoroutine(this, this@ActionViewModel) }

        // `stage` starts at 1, so the first pass clears the list and resets the table at once,
        // then sets `stage` to -1 until the measure loop sets it back to 1.
        viewModelScope.launch {
            while (tagJob == null) {
                if (stage == 1) {
                    getItems().clear()
                    resetLists()
                    stage = -1
                }
                delay(delayMillis)
            }
        }

        // Trace for polls returning A, B, null, C. A follows an empty poll, so it only plays the
        // new-measure sound. B differs from A, so the loop waits in `resolveCachedFlag`, resets
        // the queue if `stage` is -1, and appends B. Null forgets the last item. C then again only
        // plays the sound. An item equal to the previous one is skipped.
        viewModelScope.launch {
            var lastProcessed: MeasureEvent? = null
            while (tagJob == null) {
                val item = takeFirstItem(this@ActionViewModel)
                if (item != null) {
                    if (lastProcessed == null) {
                        playSound(false)
                    } else if (item != lastProcessed) {
                        resolveCachedFlag()
                        if (stage == -1) {
                            processAllItems(this@ActionViewModel)
                            stage = 1
                        }
                        getItems().add(item)
                    }
                    lastProcessed = item
                } else {
                    lastProcessed = null
                }
                delay(delayMillis)
            }
        }
    }

    /**
     * One second between polls; `pollInterval` exposes this same value.
     */
    private val delayMillis: Long get() = 1000L
    /**
     * The code here only ever sets it to 1 or -1.
     */
    var stage: Int = 1
    /**
     * Null until the first `resolveCachedFlag` call stores the settings flag.
     */
    private var cachedState: Boolean? = null

    // Waits two seconds, then takes the settings flag once; later calls return false
    suspend fun resolveCachedFlag(): Boolean {
        // The wait runs on every call, so the measure loop stalls two seconds each time it accepts
        // a new event. On the first call, `!!` throws if `initialState` is null.
        delay(2000L)
        if (cachedState == null) {
            val flag = settings.initialState
            cachedState = flag
            return flag!!
        }
        return false
    }

    /**
     * Returns null when the queue is empty. Otherwise it copies the keys into a `TreeMap` to find
     * the smallest one and removes that entry; for example, keys 5, 2 and 9 yield the event under
     * 2.
     */
    suspend fun takeFirstItem(model: ActionViewModel): MeasureEvent? {
        model.mutex.lock()
        try {
            return if (model.pendingItems.isEmpty()) null else
                model.pendingItems.remove(
                    TreeMap(model.pendingItems).firstKey()
                )
        } finally {
            model.mutex.unlock()
        }
    }

    /**
     * The four events are keyed by count, so `takeFirstItem` later returns them in ascending
     * count, not in list order. The result list and table are cleared after the queue is refilled.
     */
    suspend fun processAllItems(model: ActionViewModel) {
        val sortedList = listOf(CountTwo.INSTANCE, CountThree.INSTANCE, CountOne.INSTANCE, CountZero.INSTANCE)
        model.clearItems()
        for (item in sortedList) {
            model.storeItem(item)
        }
        model.getItems().clear()
        model.resetLists()
    }

    /**
     * An enabled NFC adapter wins over USB. USB counts only when a supported device is present and
     * permission is already held; otherwise the state is `NoConnection`. The state is applied in a
     * coroutine.
     */
    private fun refreshNfcStatus(model: ActionViewModel) {
        val enabled = model.getManager().nfcAdapter?.isEnabled ?: false
        val state: ConnectionType = if (enabled) {
            NfcConnection
        } else if (model.getManager().hasSupportedUsbDevice() &&
            model.getManager().findSupportedUsbDevice() != null &&
            model.getManager().usbManager.hasPermission(model.getManager().findSupportedUsbDevice())
        ) {
            UsbConnection
        } else {
            NoConnection
        }
        model.viewModelScope.launch { setConnectionType(model, state) }
    }

    @JvmName("launchItemUpdateMember")
    private fun launchItemUpdate(action: ActionViewModel, item: ResultItem) {
        action.viewModelScope.launch { updateItem(action, item) }
    }

    @JvmName("launchListUpdateMember")
    private fun launchListUpdate(action: ActionViewModel, items: List<Any>) {
        action.viewModelScope.launch { updateList(action, items) }
    }

    @JvmName("launchStateUpdateMember")
    private fun launchStateUpdate(action: ActionViewModel, state: UiState) {
        action.viewModelScope.launch { updateState(action, state) }
    }

    /**
     * Cancellation is cooperative, so the previous job may still run briefly beside the new one.
     * `b` is passed to the runner as `forced`.
     */
    fun startTagJob(tag: Tag?, b: Boolean?) {
        tagJob?.cancel(null)
        tagJob = viewModelScope.launch { tagJobCoroutine(tag, this@ActionViewModel, b) }
    }

    /**
     * `true` selects the error sound, `false` the new-measure sound and null the click sound. Each
     * plays only when its setting is on, at full volume, priority 0, no loop and normal rate.
     */
    fun playSound(b: Boolean?) {
        val soundId: Int? = when (b) {
            true -> if (settings.errorSound) errorSoundId else null
            false -> if (settings.measureSound) newMeasureSoundId else null
            else -> if (settings.clickSound) recClickSoundId else null
        }
        soundId?.let {
            soundPool.play(it, 1f, 1f, 0, 0, 1f)
        }
    }

    override fun onCleared() {
        // After release, `playSound` can no longer produce sound.
        soundPool.release()
    }

    fun postMessage(message: UiMessage) {
        viewModelScope.launch { postMessageCoroutine(this@ActionViewModel, message) }
    }

    @Suppress("DEPRECATION")
    fun sendIntent(intent: Intent?) {
        if (intent == null) return
        logDebug("sendIntent(intent: Intent?) action = ${intent.action}")
        // Only USB attach and tech discovery act. Tag and NDEF discovery intents are ignored.
        when (intent.action) {
            "android.hardware.usb.action.USB_DEVICE_ATTACHED" -> {
                val result = requestUsbPermission()
                logDebug("!ACTION_USB_DEVICE_ATTACHED result = $result")
                // A null result means no supported device, and false means permission was only
                // just requested; in both cases nothing starts here. Enabled NFC takes precedence
                // and stops the USB session from starting.
                if (result == true) {
                    if (getManager().nfcAdapter?.isEnabled == true) return
                    if (getManager().hasSupportedUsbDevice()) {
                        viewModelScope.launch { setConnectionType(this@ActionViewModel, UsbConnection) }
                    }
                    startTagJob(null, false)
                }
            }
            "android.nfc.action.TAG_DISCOVERED" -> {
            }
            "android.nfc.action.NDEF_DISCOVERED" -> {
            }
            "android.nfc.action.TECH_DISCOVERED" -> {
                // Android 13 and newer read the tag through a helper call. Older versions use the
                // deprecated extra getter, where the safe cast yields null for anything that is
                // not a `Tag`. The job starts even when the tag is null.
                val tag: Tag? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    o_2.l(intent) as Tag?
                } else {
                    intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG) as? Tag
                }
                startTagJob(tag, true)
            }
        }
    }

    /**
     * Returns null when no supported device exists; otherwise it returns whether permission is
     * already held. A missing permission is requested, and the answer arrives later through the
     * `USB_PERMISSION` broadcast.
     */
    private fun requestUsbPermission(): Boolean? {
        val usbDevice = getManager().findSupportedUsbDevice() ?: return null
        val intent = Intent("landevan.models.USB_PERMISSION")
        // Explicit: a mutable PendingIntent may not carry an implicit intent (target SDK 34 on).
        intent.setPackage(getManager().context.packageName)
        // `FLAG_MUTABLE` lets the system add the device and grant result as extras to the
        // broadcast. Request code 0 means repeated calls reuse one `PendingIntent`.
        val pendingIntentFlags = PendingIntent.FLAG_MUTABLE
        val permissionIntent = PendingIntent.getBroadcast(getManager().context, 0, intent, pendingIntentFlags)
        val device = getManager().findSupportedUsbDevice()
        val usbManager = getManager().usbManager
        val hasPermission = usbManager.hasPermission(device)
        if (!hasPermission) {
            usbManager.requestPermission(getManager().findSupportedUsbDevice(), permissionIntent)
        }
        return hasPermission
    }

    fun getItems(): MutableList<Any?> = itemsLazy.value

    /**
     * Leaves revision 0 and exactly three slots per list: empty names and null start, finish,
     * release and impact values.
     */
    fun resetLists() {
        itemLists.revision = 0
        itemLists.names.clear()
        itemLists.starts.clear()
        itemLists.finishes.clear()
        itemLists.releases.clear()
        itemLists.impacts.clear()
        var index = 0
        while (index < 3) {
            itemLists.names.add("")
            itemLists.starts.add(null)
            itemLists.finishes.add(null)
            itemLists.releases.add(null)
            itemLists.impacts.add(null)
            index++
        }
    }

    suspend fun clearItems() {
        mutex.lock()
        try {
            pendingItems.clear()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun storeItem(item: MeasureEvent) {
        mutex.lock()
        try {
            pendingItems[item.count] = item
        } finally {
            mutex.unlock()
        }
    }

    /** The four card labels (archived title, live title, channel label, volt label). */
    @Suppress("UNCHECKED_CAST")
    private fun cardLabels(): List<String> = MeasureLabelsProvider(this, 0).invoke() as List<String>

    /** The card labels each measure carries (NfcCommandRunner's name). */
    val history: MutableStateFlow<List<String>> get() = nfcStateFlow

    /** The reader's manager (TagReader). */
    @get:JvmName("managerProperty")
    val manager: TagReader get() = getManager()

    /** The device information of the tag (NfcCommandRunner's name for readState). */
    val deviceInfo: MutableSharedFlow<DeviceInfo> get() = readState

    /** The archived and the live measure (NfcCommandRunner's name for writeState). */
    val measures: MutableSharedFlow<List<Any>> get() = writeState

    /** The statistics table, which converts the live values. */
    val converter: MeasureTable get() = itemLists

    /** The wait between two polls of the live measure. */
    val pollInterval: Long get() = delayMillis

    /** The archive repository over the Room database. */
    val archiveRepository: a0_2 get() = deviceSource

    /** The settings repository. */
    val userPreferences: UserPreferencesRepository get() = userPreferencesRepository

    /** One-shot message texts, shown in a snackbar. */
    val actionState: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 8)

    @JvmField
    val tracker: app.event.EventTracker = app.modules.NavigationModule.navigator

    fun getContext(): Application = getApplication()

    /** Status codes of the polls that failed since the last measure was read. */
    fun getResultCodes(): MutableList<Any?> = getItems()

    /** The settings, as the preferences collector (app.support.StateAction kind 5) delivers them. */
    fun applySettings(value: NfcSettings) {
        // A later emission from the preferences collector overwrites this value again.
        settings = value
    }

    /** The automatic update check runs once, when its setting is on. */
    suspend fun shouldCheckForUpdate(): Boolean = resolveCachedFlag()

    suspend fun nextCommand(): MeasureEvent? = takeFirstItem(this)

    suspend fun enqueueCommand(command: MeasureEvent) = storeItem(command)

    suspend fun clearCommands() = clearItems()

    /**
     * Unlike the private overload, this one also publishes `ClearedState` to `resultState`.
     */
    suspend fun processAllItems() {
        processAllItems(this)
        resultState.value = app.state.ClearedState.INSTANCE
    }

    fun refreshNfcStatus() = refreshNfcStatus(this)

    fun handleIntent(intent: Intent?) = sendIntent(intent)

    fun applyDeviceInfo(info: DeviceInfo) = launchItemUpdate(this, info)

    fun applyMeasures(items: List<Any>) = launchListUpdate(this, items)

    fun showMessage(message: UiState) = launchStateUpdate(this, message)

    /**
     * A session starts only on a transition into `UsbConnection` while no job is active. For
     * example, `NoConnection` to `UsbConnection` with no job starts one, while `UsbConnection` to
     * `UsbConnection` does not.
     */
    private fun setConnectionType(model: ActionViewModel, state: ConnectionType) {
        val previous = model.scanState.value
        model.scanState.value = state
        // The USB reader became usable (attached, permitted, NFC off): its session starts here.
        if (state == UsbConnection && previous != UsbConnection && model.tagJob?.isActive != true) {
            model.startTagJob(null, false)
        }
    }

    private suspend fun updateItem(action: ActionViewModel, item: ResultItem) {
        // `readState` replays this item to collectors that subscribe later.
        action.readState.emit(item)
    }

    private suspend fun updateList(action: ActionViewModel, items: List<Any>) {
        action.writeState.emit(items)
    }

    private suspend fun updateState(action: ActionViewModel, state: UiState) {
        // `actionState` has no replay, so the text is dropped when no collector is subscribed. Up
        // to eight texts can wait for slow collectors.
        action.actionState.emit(state.toString())
    }

    private suspend fun tagJobCoroutine(tag: Tag?, model: ActionViewModel, forced: Boolean?) {
        // `coroutineScope` keeps the tag job active until both the reset loader and the runner,
        // with their children, finish. Cancelling `tagJob` cancels both.
        coroutineScope {
            // A new session starts from the empty archived/live pair, which the loop fills.
            @Suppress("UNCHECKED_CAST")
            (MeasurementResetLoader(model, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            NfcCommandRunner(tag, model, forced).run(this)
        }
    }

    private suspend fun postMessageCoroutine(model: ActionViewModel, message: UiMessage) {
        model.mainState.emit(message)
    }

    /**
     * Static entry points that forward to the private launch helpers, so each update is emitted
     * from its own `viewModelScope` coroutine.
     */
    companion object {
        /** The connection may have changed (NFC on/off, USB attach/detach/permission). */
        @JvmStatic
        fun updateActions(model: ActionViewModel) = model.refreshNfcStatus(model)

        @JvmStatic
        fun processDeviceInfo(model: ActionViewModel, info: DeviceInfo) = model.launchItemUpdate(model, info)

        @JvmStatic
        fun launchListUpdate(model: ActionViewModel, items: List<Any>) = model.launchListUpdate(model, items)

        @JvmStatic
        fun launchStateUpdate(model: ActionViewModel, state: UiState) = model.launchStateUpdate(model, state)
    }

}
