// The decompiled code's name for kotlinx.coroutines' Job.
package app.coroutines

typealias JobHandle = kotlinx.coroutines.Job
