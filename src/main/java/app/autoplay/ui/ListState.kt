// The queue's drag-reorder state, as the compiled-form queue lambdas name it: LazyListScroller's fields.
package app.autoplay.ui

typealias ListState = LazyListScroller
