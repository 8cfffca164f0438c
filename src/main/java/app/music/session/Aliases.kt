package app.music.session

typealias AuthSession = app.api.AuthSession
/** The session store, under the name the sign-in and offline code use. */
typealias AnalyticsTracker = app.music.ui.VkSessionStore

/** Foundation's priority mutex (MutatorMutex) as the copied mutate block names it: a is the current owner, b the lock. */
typealias c0_2 = mutation.PriorityMutex
/** One mutation's owner: a is its priority, b its job. */
typealias a0_2 = mutation.MutationOwner
val mutation.PriorityMutex.a get() = currentOwner
val mutation.PriorityMutex.b get() = mutex
val mutation.MutationOwner.a get() = priority
val mutation.MutationOwner.b get() = job
