package query

import event.QueryEvent

/** Takes the query events that ReceiverAdapter (kind 1) hands on. */
fun interface QueryHandler {
    fun handle(event: QueryEvent)
}
