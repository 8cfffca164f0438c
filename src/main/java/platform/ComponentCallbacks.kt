// The decompiled code's names for the component callbacks that Compose registers on the application context to drop
// its configuration- and resource-keyed caches.
package platform

typealias ConfigurationCallbacks = android.content.ComponentCallbacks
typealias ResourceCallbacks = android.content.ComponentCallbacks
