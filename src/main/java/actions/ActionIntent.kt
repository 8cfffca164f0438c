package actions

import android.app.PendingIntent

/** Shape of a parcelable action that fires a pending intent. */
open class ActionIntent(val intent: PendingIntent?)

/** The action with its enabled flag, as ParcelCreator kind 24 rebuilds it. */
class ActionState(intent: PendingIntent?, val enabled: Boolean) : ActionIntent(intent)
