// The decompiled code's name for the pending media controller (MediaController.Builder.buildAsync), released with
// MediaController.releaseFuture.
package settings

typealias SettingsHandle = java.util.concurrent.Future<out androidx.media3.session.MediaController>
