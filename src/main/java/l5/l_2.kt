// Shape of the registration id that the copied releaseListener of app.media.session.MediaStateHolder maps a listener
// to (a media3 ExoPlayer internal). Nothing in the app makes one.
package l5

class l_2
