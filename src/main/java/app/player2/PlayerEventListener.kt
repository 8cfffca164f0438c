/*
 * Connects a Media3 Player to shared playback state by passing each callback on to Utils helpers.
 * onEvents hands over the error already held in stateHolder, together with whether flags 0 and 14
 * are present. onPlayerErrorChanged builds a readable message from a PlaybackException code and
 * passes it to Utils.syncPlayerStateDefaults. Both paths use the same four constructor values, so
 * their results meet in stateHolder.
 */
package app.player2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import playback.AppSettings
import app.support.Utils
import c1.e1_2
import kotlin.jvm.internal.w_2

/**
 * Keeps no state of its own; each callback only reads or passes on the four values given at
 * construction.
 */
class PlayerEventListener(
    private val stateHolder: e1_2<PlayerState>,
    private val scope: AppSettings,
    private val target: w_2<Any?>,
    private val positionSource: Position
) : Player.Listener {

	override fun onEvents(player: Player, events: Player.Events) {
		// The stored message is reused rather than taken from the player, so this path never
		// creates a new error text.
		val currentContainer = stateHolder.value.error
		// Event flags 0 and 14 are handed on together with the current error
		Utils.syncPlayerState(scope, target, positionSource, stateHolder, currentContainer, events.contains(0), events.contains(14))
	}

	override fun onPlayerErrorChanged(error: PlaybackException?) {
		// A null exception, which Media3 sends when the error is cleared, gives a null message, so
		// the defaults sync gets null instead of text.
		val errorMsg = error?.let {
			// Each branch matches one constant, so their order has no effect; 2004 becomes
			// "Playback failed: ERROR_CODE_IO_BAD_HTTP_STATUS", while an unlisted 1000005 gives
			// "custom error code" and 9999 or -1 gives "invalid error code".
			val errorName = when (it.errorCode) {
				3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
				3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
				3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
				3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
				4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
				4001 -> "ERROR_CODE_DECODER_INIT_FAILED"
				2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
				2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
				2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
				2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND"
				-103 -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"
				-4 -> "ERROR_CODE_PERMISSION_DENIED"
				-104 -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT"
				-105 -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"
				-107 -> "ERROR_CODE_SKIP_LIMIT_REACHED"
				-100 -> "ERROR_CODE_DISCONNECTED"
				-6 -> "ERROR_CODE_NOT_SUPPORTED"
				-3 -> "ERROR_CODE_BAD_VALUE"
				-2 -> "ERROR_CODE_INVALID_STATE"
				7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
				7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
				-110 -> "ERROR_CODE_CONTENT_ALREADY_PLAYING"
				-109 -> "ERROR_CODE_END_OF_PLAYLIST"
				-108 -> "ERROR_CODE_SETUP_REQUIRED"
				-106 -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION"
				-102 -> "ERROR_CODE_AUTHENTICATION_EXPIRED"
				1000 -> "ERROR_CODE_UNSPECIFIED"
				1001 -> "ERROR_CODE_REMOTE_ERROR"
				1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
				1003 -> "ERROR_CODE_TIMEOUT"
				1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
				2000 -> "ERROR_CODE_IO_UNSPECIFIED"
				2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
				2006 -> "ERROR_CODE_IO_NO_PERMISSION"
				2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
				2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
				4002 -> "ERROR_CODE_DECODER_QUERY_FAILED"
				4003 -> "ERROR_CODE_DECODING_FAILED"
				4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
				4006 -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"
				5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
				5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
				5003 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"
				5004 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"
				6000 -> "ERROR_CODE_DRM_UNSPECIFIED"
				6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
				6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
				6003 -> "ERROR_CODE_DRM_CONTENT_ERROR"
				6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
				6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
				6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR"
				6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED"
				6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED"
				// codes from 1000000 upwards are custom ones
				else -> if (it.errorCode >= 1000000) "custom error code" else "invalid error code"
			}
			"Playback failed: $errorName"
		}
		// Runs on every error change, clearing included, and passes the message along with the
		// fixed value 96.
		Utils.syncPlayerStateDefaults(scope, target, positionSource, stateHolder, errorMsg,96)
	}
}
