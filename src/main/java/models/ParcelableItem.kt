package models

/** The connection result a combined info carries (Play services' ConnectionResult). */
typealias ParcelableItem = com.google.android.gms.common.ConnectionResult
