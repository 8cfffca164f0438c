// The decompiled code's name for the media3 controller of the playback session.
package settings

typealias AppSettings = androidx.media3.session.MediaController
