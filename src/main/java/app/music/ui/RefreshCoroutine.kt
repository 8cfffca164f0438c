package app.music.ui

/**
 * Coroutine body that calls [LibrarySync.refresh] with `false` when [kind] is 0 and with `true` otherwise.
 */
class RefreshCoroutine(
    val repository: LibrarySync,
    val kind: Int,
) : suspend (yd.z_2) -> Unit {
    override suspend operator fun invoke(p1: yd.z_2) {
        // Only kind 0 passes false. Any other value, negatives included, passes true.
        if (kind == 0) repository.refresh(false)
        else repository.refresh(true)
    }
}
