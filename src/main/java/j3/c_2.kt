package j3

/**
 * Shape of compose-ui-text's AndroidParagraphIntrinsics (internal), as `app.playlist.g1_2` kind 1 reads it: [f] its font
 * family resolver, [k] the head of its list of resolved typefaces that may still change. Nothing in the app creates it.
 */
class c_2(@JvmField val f: Any?, @JvmField var k: t8.m_2?)
