package app.input

/** Something ModifierLambda kind 12 triggers (its one caller calls only this). */
interface InputTarget {
    fun trigger()
}
