package shapes

/** Shape of a lazily held shape value (TaskLambda kind 12). */
interface ShapeSpec
