// Obfuscated name of foundation's BringIntoViewRequester.
package h0

typealias c_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
