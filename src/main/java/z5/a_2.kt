// Shape of a media3 ExoPlayer listener type that the copied releaseListener of app.media.session.MediaStateHolder
// unregisters (the holder maps each listener to its registration id). Nothing in the app registers one.
package z5

interface a_2
