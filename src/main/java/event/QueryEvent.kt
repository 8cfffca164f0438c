package event

/** An event ReceiverAdapter hands to a query.QueryHandler; no built code reads a member of it. */
open class QueryEvent
