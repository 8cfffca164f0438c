/*
 * Runs three screen actions as suspend calls: signing in, creating a playlist and loading radio
 * stations. Blocking account and loader work moves to Dispatchers.IO, and results, error text and
 * loading flags are written into MutableState values the caller owns. Each method rethrows
 * cancellation and turns any other exception into a localized message or a toast.
 */
package app.music.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.music.session.AnalyticsTracker
import app.music.session.Account
import app.pipeline.Loader
import dev.magicapps.music_vk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Хелперы экрана библиотеки: вход, создание плейлиста и загрузка радио.
 *
 * Методы ничего не возвращают — результат записывается в переданные [MutableState] экрана.
 */
internal object LibraryLoadJob {
    /** Хелпер входа. */
    suspend fun signIn(
        prefs: SignInPrefs,
        context: Context,
        account: Account,
        tracker: AnalyticsTracker,
        resultState: MutableState<Account?>,
        errorState: MutableState<String?>,
        loadingState: MutableState<Boolean>,
    ): Unit {
        try {
            // The pending flag is cleared before the account call, so it stays cleared even when
            // sign-in fails.
            prefs.clearSignInPending()
            val signInResult = withContext(Dispatchers.IO) {
                account.run { vkPerson() }
            }
            withContext(Dispatchers.IO) {
                // This runs after the account call and before any state write, so if it throws,
                // resultState keeps its old value and only the error text is set.
                tracker.startResultSession(signInResult)
            }
            resultState.value = signInResult
            errorState.value = null
        } catch (cooperativeError: CancellationException) {
            throw cooperativeError          // don't swallow cancellation
        } catch (exception: Exception) {
            errorState.value = context.getString(R.string.p_save_error)  // update on error
        } finally {
            // The flag is only ever set to false here, so the caller must set it to true before
            // calling.
            loadingState.value = false
        }
    }

    /** Хелпер создания плейлиста. */
    suspend fun createPlaylist(
        context: Context,
        loader: Loader,
        name: String,
        playlistsState: MutableState<List<*>>,
        openedPlaylistState: MutableState<String?>,
        owner: MutableState<SourceKind>,
    ) {
        try {
            val loaderResult = withContext(Dispatchers.IO) {
                // The op value of this result becomes the opened playlist once the list has been
                // reloaded.
                loader.playlistDeleteMutation(name)
            }
            val result = withContext(Dispatchers.IO) {
                loader.playlistsBatchRotation()
            }
            playlistsState.value = result
            openedPlaylistState.value = loaderResult.op
            owner.value = SourceKind.PLAYLISTS
        } catch (cooperativeError: CancellationException) {
            throw cooperativeError
        } catch (exception: Exception) {
            // On failure no state changes at all, and the toast is the only feedback.
            Toast.makeText(context, R.string.p_playlist_create_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /** Хелпер загрузки радио. */
    suspend fun loadRadio(
        context: Context,
        viewModel: LibraryViewModel,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        genresState: MutableState<Map<*, *>>,
        stationsState: MutableState<List<StreamTrack>>,
    ) {
        // The error is cleared up front, so an earlier message never sits beside a new successful
        // load.
        loadingState.value = true
        errorState.value = null
        try {
            val artist = context.getString(R.string.p_live_artist)
            val listing = RadioStns2.loadStations()
            // Genres are written before the stations are built, so a later failure leaves the new
            // genres next to the previous station list.
            genresState.value = listing.genres
            val mergedList = listing.stations.map { station ->
                station.copy(artist = artist)
            }
            val mergedWithSystem = RadioStations.mergeLiveStations(artist, mergedList.toMutableList())
            stationsState.value = viewModel.artVia(mergedWithSystem)
        } catch (cooperativeError: CancellationException) {
            throw cooperativeError
        } catch (exception: Exception) {
            errorState.value = context.getString(R.string.p_radio_error)
        } finally {
            loadingState.value = false
        }
    }


}
