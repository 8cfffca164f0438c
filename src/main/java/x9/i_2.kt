// ui-text's platform typefaces (PlatformTypefaces), as the copied resolver kind 10 of app.action.DispatchLambda names
// them: b is the platform level the instance was made for (27 and below take j's path); j and k create a typeface.
package x9

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

abstract class i_2 {
    abstract val b: Int

    companion object {
        /** A family by name (null the default) at the weight and style (1 italic), through the weight-and-italic create of API 28. */
        @JvmStatic fun j(name: String?, weight: FontWeight, style: Int): Typeface =
            if (android.os.Build.VERSION.SDK_INT >= 28) Typeface.create(Typeface.create(name, Typeface.NORMAL), weight.weight, style == 1)
            else k(name, weight, style)

        /** A family by name (null the default) in the bold/italic style the weight and style map to. */
        @JvmStatic fun k(name: String?, weight: FontWeight, style: Int): Typeface =
            Typeface.create(name, ea.a_2.D(style, weight))
    }
}
