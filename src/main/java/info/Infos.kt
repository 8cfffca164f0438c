// Shapes of Play services safe-parcelable results as ParcelCreator kinds 13-15 read them (field order of the writer).
package info

import android.content.Intent
import extras.ParcelableExtra
import models.ParcelableItem

class IntentInfo(val first: Int, val second: Int, val intent: Intent?)

class StringInfo(val text: String?, val entries: ArrayList<String>?)

class CombinedInfo(val code: Int, val item: ParcelableItem?, val extra: ParcelableExtra?)
