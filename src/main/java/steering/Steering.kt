// An HLS content-steering manifest as MediaHelper's parser reads it (media3's HLS module is not served).
package steering

import android.net.Uri

/** A steering manifest: its version, time to live (ms, or C.TIME_UNSET), reload URI, pathway order and clones. */
class DynamicManifest(
    val version: Int,
    val timeToLiveMs: Long,
    val reloadUri: Uri?,
    val pathwayPriority: List<*>,
    val pathwayClones: List<*>,
)

/** A pathway copied from [baseId] under the new [id], with the URI parts [uriReplacement] changes. */
class PathwayClone(val baseId: String, val id: String, val uriReplacement: UriReplacement)

/** The host, query parameters and per-variant and per-rendition URIs a cloned pathway replaces. */
class UriReplacement(
    val host: String?,
    val params: Map<String, String>,
    val perVariantUris: Map<String, Uri>,
    val perRenditionUris: Map<String, Uri>,
)
