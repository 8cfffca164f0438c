// Obfuscated name of the media3 player the screens hold (the session's MediaController), as the decompiled code names it.
package o7

typealias y_2 = androidx.media3.session.MediaController
