// Shape of ui's autofill value wrapper as the copied autofill semantics action (MultiLambda kind 15) reads it: a is
// the platform AutofillValue. Nothing in the app creates it; never run.
package r1

abstract class f_2 {
    abstract val a: android.view.autofill.AutofillValue
}
