// Shapes of ui's text input holders that TaskLambda kinds 3 and 4 read: the view a connection is made for, and the
// internal InputMethodManagerImpl's view (held first) whose input method manager is looked up lazily. Never run.
package textinput

import android.view.View

abstract class InputTarget {
    abstract val view: View
}

abstract class InputMethodHost {
    abstract val primary: Any?
}
