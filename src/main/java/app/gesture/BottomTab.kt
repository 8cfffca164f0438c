package app.gesture

/** The navigation bar's tab (icon and label), as the merged lambdas name it. */
typealias BottomTab = TabItemData
