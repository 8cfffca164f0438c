// The decompiled code's name for androidx.compose.runtime.saveable's SaverScope.
package saving

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
