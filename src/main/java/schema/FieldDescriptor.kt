package schema

/** Shape of a field's descriptor (TaskLambda kind 10 counts them). */
interface FieldDescriptor
