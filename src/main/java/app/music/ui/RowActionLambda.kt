package app.music.ui

/** A row's click action picked by kind; kind 3 hands the row's track to [onSelect]. */
class RowActionLambda(val onSelect: (StreamTrack) -> Unit, val track: StreamTrack, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> onSelect(track)
        }
    }
}
