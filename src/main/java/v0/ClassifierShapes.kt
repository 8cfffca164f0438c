// Shape of foundation's text-classifier cache of a text field's context menu (its mutex e and cached classifier f),
// read by the copied block of SuspendTask3 (variant 14). Internal to foundation; nothing in the app makes one.
package v0

abstract class m_2 {
    abstract val e: kotlinx.coroutines.sync.Mutex
    abstract val f: android.view.textclassifier.TextClassifier?
}
