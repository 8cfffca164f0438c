// The decompiled code's name for kotlinx.serialization's SerialKind.
package app.kinds

typealias SerialKind = kotlinx.serialization.descriptors.SerialKind
