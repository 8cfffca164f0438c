// Shapes of activity-result parcelables (a result intent with its code; an intent sender request with its fill-in
// intent and flags) as ParcelCreator kinds 8 and 9 rebuild them.
package result

import android.content.Intent
import android.content.IntentSender

class IntentHolder(val intent: Intent?, val code: Int)

class SenderHolder(val sender: IntentSender, val fillInIntent: Intent?, val flagsMask: Int, val flagsValues: Int)
