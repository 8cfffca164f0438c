/*
 * Wraps a few screen and background actions as a no-argument function. The kind number set by the
 * constructor decides which branch of invoke runs and how the four untyped slots are read. Each
 * constructor stores its arguments into firstArg to fourthArg in its own order, so a slot has
 * meaning only together with kind. Invoke casts the slots back to the types its branch expects.
 * Most branches update Compose state, call PlayerActions or launch work and return Unit; kind 6
 * moves a WorkManager job into the foreground and returns null.
 */
package app.music.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WakeLocks
import androidx.work.impl.utils.WorkForegroundUpdater
import animation.SlotAnimation
import animation.SlotData
import animation.SlotSpec
import app.action.SuspendTask3
import dev.magicapps.music_vk.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.MediaRef
import app.music.ui.ShelfIdle as Idle

// One click handler shape for several screens; kind picks the captured action that runs.
class LambdaTask : () -> Any? {
    /**
     * Selects the branch in invoke; every value outside 0 to 6, negatives included, goes to the
     * slot-animation branch.
     */
    val kind: Int
    /**
     * The slots have no fixed type and each branch casts them, so a slot holding the wrong type
     * for its kind fails with ClassCastException only when invoked.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
    ) {
        // Fixed to kind 4, the branch that clears the track choices and shows the dialog, so each
        // argument goes straight into the slot of the same position.
        kind = 4
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    constructor(
        third: Any?,
        first: MutableState<*>,
        second: MutableState<*>,
        fourth: MutableState<*>,
        kind: Int,
    ) {
        // Kind comes from the caller, so one signature serves every branch whose first, second and
        // fourth slots are MutableState values.
        this.kind = kind
        thirdArg = third
        firstArg = first
        secondArg = second
        fourthArg = fourth
    }

    /**
     * Fully untyped form, suited to branches whose slots mix contexts, scopes, numbers and other
     * objects, such as kinds 0, 3, 5 and the animation branch.
     */
    constructor(third: Any?, fourth: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        thirdArg = third
        fourthArg = fourth
        firstArg = first
        secondArg = second
    }

    constructor(
        track: StreamTrack,
        tracks: ArrayList<*>,
        callbacks: Callbacks,
        selectedTrack: MutableState<*>,
    ) {
        // Kind 1 toggles a favourite: the track, the list and the callbacks land in the slots the
        // favourite branch reads.
        kind = 1
        thirdArg = track
        fourthArg = tracks
        secondArg = callbacks
        firstArg = selectedTrack
    }

    constructor(
        updater: WorkForegroundUpdater,
        id: UUID,
        foregroundInfo: ForegroundInfo,
        context: Context,
    ) {
        kind = 6
        fourthArg = updater
        firstArg = id
        secondArg = foregroundInfo
        thirdArg = context
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val context = thirdArg as Context
            val scope = fourthArg as CoroutineScope
            val songs = firstArg as MutableState<List<StreamTrack>>
            val loading = secondArg as MutableState<Boolean>
            // Android 13 (TIRAMISU) and later check READ_MEDIA_AUDIO; older versions check
            // READ_EXTERNAL_STORAGE.
            val permission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                android.Manifest.permission.READ_MEDIA_AUDIO
            } else {
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            }
            // Without the permission nothing is loaded and no request is made, so the song list
            // and the loading flag keep their values.
            if (ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                scope.launch(block = SuspendTask3(context, songs, loading, null, 6) as suspend CoroutineScope.() -> Unit)
            }
            Unit
        }

        1 -> {
            val particle = thirdArg as StreamTrack
            PlayerActions.toggleFavourite(fourthArg as ArrayList<StreamTrack>, secondArg as Callbacks, firstArg as MutableState<Boolean>, particle)
            Unit
        }

        2 -> {
            val particle = thirdArg as StreamTrack
            val selectedTrack = firstArg as MutableState<StreamTrack?>
            val isDialogVisible = secondArg as MutableState<Boolean>
            val isToggleLoading = fourthArg as MutableState<Boolean>
            // Only ids starting with vk:, local: or offline: are selected; any other id leaves the
            // selection and dialog state untouched. The false argument keeps the prefix match
            // case-sensitive.
            if (particle.id.startsWith("vk:", false) || particle.id.startsWith("local:", false) ||
                particle.id.startsWith("offline:", false)
            ) {
                selectedTrack.value = particle
                PlayerActions.resetPending(isDialogVisible, isToggleLoading)
            }
            Unit
        }

        3 -> {
            val array = thirdArg as ArrayList<StreamTrack>
            val trackRef = fourthArg as MediaRef
            val trackChoices = firstArg as MutableState<Array<String>>
            val selectedChoiceIndex = secondArg as MutableState<Int>
            // Takes the first track whose id equals the reference id; with no match the choices
            // are not prepared.
            val match = array.find { it.id == trackRef.id }
            if (match != null) {
                PlayerActions.prepareTrackSelection(trackChoices, selectedChoiceIndex, match)
            }
            Unit
        }

        4 -> {
            val trackChoices = firstArg as MutableState<Array<String>?>
            val selectedChoiceIndex = secondArg as MutableState<Boolean>
            val isDialogVisible = thirdArg as MutableState<Boolean>
            val isToggleLoading = fourthArg as MutableState<Boolean>
            trackChoices.value = null
            selectedChoiceIndex.value = false
            isDialogVisible.value = true
            PlayerActions.setDialogVisible(isToggleLoading, false)
            Unit
        }

        5 -> {
            val context = thirdArg as Context
            val record = firstArg as MutableState<Any?>
            val error = secondArg as MutableState<Any?>
            val toggleLoading = fourthArg as MutableState<String?>
            // Puts the record back to Idle, drops any error and sets the expired-message string,
            // in that order, all as state writes.
            record.value = Idle
            error.value = null
            toggleLoading.value = context.getString(R.string.p_expired)
            Unit
        }

        6 -> {
            val updater = fourthArg as WorkForegroundUpdater
            val id = firstArg as UUID
            val foregroundInfo = secondArg as ForegroundInfo
            val context = thirdArg as Context
            val workSpecId = id.toString()
            val workSpec = updater.mWorkSpecDao.getWorkSpec(workSpecId)
            // A missing or finished work spec throws at once, before any foreground bookkeeping is
            // done.
            if (workSpec == null || workSpec.state.isFinished) {
                throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
            }
            val processor = updater.mForegroundProcessor as Processor
            // The map moves and the wake-lock change happen under the Processor lock, so they stay
            // consistent with other Processor work.
            synchronized(processor.mLock) {
                Logger.get().info(Processor.TAG, "Moving WorkSpec ($workSpecId) to the foreground")
                val wrapper = processor.mEnqueuedWorkMap.remove(workSpecId)
                if (wrapper != null) {
                    // The wake lock is created and acquired only while no foreground lock exists;
                    // later moves reuse it.
                    if (processor.mForegroundLock == null) {
                        val wakeLock = WakeLocks.newWakeLock(processor.mAppContext, "ProcessorForegroundLck")
                        processor.mForegroundLock = wakeLock
                        wakeLock.acquire()
                    }
                    processor.mForegroundWorkMap.put(workSpecId, wrapper)
                    val startIntent = SystemForegroundDispatcher.createStartForegroundIntent(
                        processor.mAppContext,
                        wrapper.workSpec.generationalId(),
                        foregroundInfo,
                    )
                    processor.mAppContext.startForegroundService(startIntent)
                }
            }
            val generationalId = workSpec.generationalId()
            // The notify intent is sent every time, even when no wrapper was moved, and carries
            // the notification and the work spec id with its generation.
            val intent = Intent(context, SystemForegroundService::class.java)
            intent.action = "ACTION_NOTIFY"
            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
            intent.putExtra("KEY_GENERATION", generationalId.generation)
            context.startService(intent)
            null
        }

        else -> {
            val offset = thirdArg as Number
            val slotData = fourthArg as SlotData
            val state = firstArg as Number
            val coroutineScope = secondArg as SlotSpec
            // The boxed Number values are compared with equals, so Int 1 and Double 1.0 differ.
            // With from 0 and to 1, a call with 0 and 1 does nothing, while 0 and 2 builds a new
            // animation from 0 to 2 and flags a refresh and a restart.
            if (offset != slotData.from || state != slotData.to) {
                slotData.from = offset
                slotData.to = state
                slotData.animation = SlotAnimation(coroutineScope, slotData.converter, offset, state, null)
                slotData.owner.refreshRequested.value = true
                slotData.finished = false
                slotData.restartPending = true
            }
            Unit
        }
    }
}
