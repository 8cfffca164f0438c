package app.action

/** Other names the code gives classes of this package. */
typealias LocaleSelectAction = l_2
