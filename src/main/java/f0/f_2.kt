package f0

/**
 * Shape of the resolve-typeface lambda of compose-ui-text's AndroidParagraphIntrinsics, as `app.playlist.g1_2` kind 1
 * (the copied font-span applier) reads it: [c] is the paragraph intrinsics it captured. Nothing in the app creates it.
 */
class f_2(@JvmField val c: Any?)
