package codecs

/** Shape of a per-field codec slot (TaskLambda kind 10 makes one empty slot per field). */
interface Codec
