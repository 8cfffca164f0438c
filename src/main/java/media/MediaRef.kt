// The track reference LambdaTask kind 3 looks a track up by (its id).
package media

typealias MediaRef = app.music.ui.StreamTrack
