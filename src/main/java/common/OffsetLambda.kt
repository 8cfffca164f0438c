package common

/** The marquee title's offset (kind 2): the first commit's AnimatedValueLambda, which has the same captures in the same order. */
typealias OffsetLambda = app.music.ui.AnimatedValueLambda
