// Shape of the kotlinx.coroutines class whose Throwable handler is the last branch of app.playlist.ActionDispatcher
// (a function reference to its k(Throwable)). Not identified; nothing in the app creates one, so that branch never runs.
package yd

abstract class h1_2 {
    abstract fun k(cause: Throwable)
}
