package app.music.ui

import java.io.FileFilter

/**
 * Accepts only regular files whose name ends with ".mp3".
 */
class Mp3FileFilter : FileFilter {

    /**
     * The suffix match is case-sensitive, so "SONG.MP3" is rejected. Directories are rejected too.
     */
    override fun accept(pathname: java.io.File): Boolean =
        pathname.isFile && pathname.name.endsWith(".mp3")
}
