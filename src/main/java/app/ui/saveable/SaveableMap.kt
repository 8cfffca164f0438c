// Shape of runtime-saveable's private SaveableStateHolderImpl, which the restore branch of ResultMapper makes from the
// saved states. Nothing in the app calls that branch.
package app.ui.saveable

class SaveableMap(val savedStates: Map<String, List<Any?>>)
