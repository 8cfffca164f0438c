// coil 3's image painter states, as the decompiled code names them.
package o4

typealias LoadState = coil3.compose.AsyncImagePainter.State
typealias LoadStateIdle = coil3.compose.AsyncImagePainter.State.Empty
typealias LoadStateLoading = coil3.compose.AsyncImagePainter.State.Loading
