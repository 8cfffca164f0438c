/*
 * Runs one of three coroutine jobs chosen by the constructor used: polling offline library data,
 * resolving the offline account and polling while the lifecycle is STARTED, or running a block
 * under a priority mutex. Mode 1 clears the UI states, finds an account id in the account state,
 * then in shared preferences, then from storage, and stores it in preferences. It then builds a
 * mode 0 loader for that id. Mode 0 refreshes every two seconds and reports failures through the
 * error state.
 */
package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mutation.MutationOwner
import mutation.MutationPriority
import mutation.PriorityMutex
import target.MutationTarget
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Корутинный блок с тремя режимами:
 * 0 — периодическое обновление offline-данных, пока scope активен;
 * 1 — сброс состояний, определение offline-аккаунта и запуск обновления при STARTED;
 * 2 — выполнение блока под мьютексом с приоритетом.
 */
class OfflineAccountLoader private constructor(
    private val mode: Int,
    private val context: Context?,
    private val lifecycle: Lifecycle?,
    private val accountId: String?,
    private val model: LibraryViewModel?,
    private val storage: OfflineStorage?,
    private val accountState: MutableState<OfflineAccount?>?,
    private val itemsState: MutableState<List<Any?>>?,
    private val extraItemsState: MutableState<List<Any?>>?,
    private val errorState: MutableState<String?>?,
    private val priority: MutationPriority?,
    private val priorityMutex: PriorityMutex?,
    private val block: (suspend (MutationTarget) -> Any?)?,
    private val target: MutationTarget?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Mode 1: needs the lifecycle, which mode 0 does not use.
     */
    constructor(
        context: Context,
        lifecycle: Lifecycle,
        itemsState: MutableState<List<Any?>>,
        extraItemsState: MutableState<List<Any?>>,
        errorState: MutableState<String?>,
        accountState: MutableState<OfflineAccount?>,
        storage: OfflineStorage,
        model: LibraryViewModel,
    ) : this(
        1, context, lifecycle, null, model, storage,
        accountState, itemsState, extraItemsState, errorState,
        null, null, null, null,
    )

    /**
     * Mode 0: the account id must be non-null, because runLoad dereferences it on every refresh.
     */
    constructor(
        accountId: String,
        context: Context,
        model: LibraryViewModel,
        storage: OfflineStorage,
        accountState: MutableState<OfflineAccount?>,
        itemsState: MutableState<List<Any?>>,
        extraItemsState: MutableState<List<Any?>>,
        errorState: MutableState<String?>,
    ) : this(
        0, context, null, accountId, model, storage,
        accountState, itemsState, extraItemsState, errorState,
        null, null, null, null,
    )

    /**
     * Mode 2 uses only the mutex fields; every UI field stays null.
     */
    constructor(
        priority: MutationPriority,
        priorityMutex: PriorityMutex,
        block: suspend (MutationTarget) -> Any?,
        target: MutationTarget,
    ) : this(
        2, null, null, null, null, null,
        null, null, null, null,
        priority, priorityMutex, block, target,
    )

    /**
     * Any mode other than 0 or 1 is treated as the mutation case, but the constructors only ever
     * pass 2.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> runLoad(scope)
        1 -> runAccount()
        else -> runMutation(scope)
    }

    private suspend fun runAccount(): Any? {
        val accountState = this.accountState!!
        val appContext = context!!
        // The states are cleared before the account is resolved, so nothing from an earlier
        // account stays visible while the new one loads.
        itemsState!!.value = emptyList()
        extraItemsState!!.value = emptyList()
        errorState!!.value = null
        val current = accountState.value
        // A non-blank account from the state is written to preferences, so a later run can find it
        // when the state is null.
        if (current != null) {
            val name = current.accountId
            if (!name.isBlank()) {
                appContext.applicationContext
                    .getSharedPreferences("vk_offline_account_v1", 0)
                    .edit().putString("account", name).apply()
            }
        }
        // Аккаунт из состояния, иначе сохранённый в настройках
        val stored = accountState.value?.accountId
        // Example: the state is null and preferences hold "abc", so account becomes "abc". A blank
        // id in the state is also ignored.
        var account: String = if (stored != null && !stored.isBlank()) {
            stored
        } else {
            appContext.applicationContext
                .getSharedPreferences("vk_offline_account_v1", 0)
                .getString("account", "")
                ?: ""
        }
        if (account.isBlank()) {
            // Storage is queried on the IO dispatcher only when both earlier sources give a blank
            // value. A null result becomes an empty string.
            val resolved = withContext(Dispatchers.IO) {
                OfflineStorage.getResolvedOfflineAccountId(storage!!)
            }
            account = resolved ?: ""
            if (!account.isBlank()) {
                appContext.applicationContext
                    .getSharedPreferences("vk_offline_account_v1", 0)
                    .edit().putString("account", account).apply()
            }
        }
        // With no account at all, the method returns without starting the polling loop.
        if (account.isBlank()) return Unit
        val loader = OfflineAccountLoader(
            account,
            appContext,
            model!!,
            storage!!,
            accountState,
            itemsState!!,
            extraItemsState!!,
            errorState!!,
        )
        // repeatOnLifecycle suspends until the lifecycle is destroyed. Each time the lifecycle
        // reaches STARTED it runs the loader in a new scope, and it cancels that scope when the
        // lifecycle drops below STARTED.
        lifecycle!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            loader(this)
        }
        return Unit
    }

    private suspend fun runLoad(scope: CoroutineScope): Any? {
        val errorLiveData = errorState!!
        // The loop runs until the scope is cancelled. delay is also a cancellation point.
        while (scope.isActive) {
            try {
                WorkerFilter.refreshOfflineState(
                    model!!,
                    context!!,
                    storage!!,
                    accountState!!,
                    itemsState!!,
                    extraItemsState!!,
                    accountId!!,
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that stopping the scope ends the loop instead of
                // being shown as an error.
                throw e
            } catch (e: Exception) {
                // Any other failure sets a localized error message, and polling continues on the
                // next tick.
                errorLiveData.value = context!!.getString(R.string.p_offline_error)
            }
            delay(2_000L)
        }
        return Unit
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutex = priorityMutex!!
        // The owner ties the priority to the caller's Job. The code requires a Job in the context.
        val owner = MutationOwner(priority!!, scope.coroutineContext[Job]!!)
        PriorityMutex.acquireOrCancel(mutex, owner)
        // Because of the finally block, the owner is released even when the block throws.
        return mutex.mutex.withLock {
            try {
                block!!(target!!)
            } finally {
                mutex.currentOwner.releaseIf(owner)
            }
        }
    }

    // Сбрасывает ссылку, только пока в ней лежит ожидаемый владелец
    private fun <T> AtomicReference<T?>.releaseIf(expected: T) {
        // The loop clears the reference only while it still holds this owner, so an owner set by
        // someone else is left in place. If the swap fails but the value is still the expected
        // one, it tries again.
        while (true) {
            if (compareAndSet(expected, null)) break
            val current = get()
            if (current !== expected) break
        }
    }
}
