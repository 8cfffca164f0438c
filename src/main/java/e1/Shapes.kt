// Shape of compose runtime's internal value class MultiValueMap, which Java cannot box; read by the copied
// Pending.keyMap branch of app.music.ui.StateSetterLambda, never run by the app.
package e1

class a_2(@JvmField val map: androidx.collection.MutableScatterMap<*, *>)
