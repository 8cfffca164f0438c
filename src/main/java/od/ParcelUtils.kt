// The decompiled code's name for the base of AdManager's decisions (show or skip).
package od

abstract class ParcelUtils
