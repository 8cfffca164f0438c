package target

/** What a mutation block of OfflineAccountLoader works on; the loader only hands it on. */
interface MutationTarget
