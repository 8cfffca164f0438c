/*
 * Keeps eleven arguments for OnboardingScreens.MainScreen and forwards them, in constructor order,
 * with the Composer received in invoke. The incoming Integer is unboxed, and the mask passed on
 * comes from c1.j_2.I(1).
 */
package app.music.ui;

import c1.Composer;
import md.Function0;
import md.Function1;
import md.Function2;
import yc.Unit;

/**
 * -- lambda wrapper: prosljeđuje sljedećoj funkciji 11 sačuvanih
 * vrijednosti zajedno s argumentima koje dobije u invoke().
 */
public final class PlayerScreenContent implements Function2 {
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showDivider;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function0 onBack;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final String title;
    public final boolean loading;

	/**
	 * The order is three booleans, five callbacks, then enabled, title and isLoading. MainScreen
	 * receives them in the same positions, so reordering these parameters would silently swap
	 * arguments of the same type, such as the three leading flags.
	 */
	public PlayerScreenContent(boolean showHeader, boolean showFooter, boolean showDivider, Function1 onSelect, Function1 onLongPress, Function0 onBack, Function0 onAction, Function0 onDismiss, boolean enabled, String title, boolean isLoading, int defaultMask) {
		this.showHeader = showHeader;
		this.showFooter = showFooter;
		this.showDivider = showDivider;
		this.onSelect = onSelect;
		this.onLongPress = onLongPress;
		this.onBack = onBack;
		this.onAction = onAction;
		this.onDismiss = onDismiss;
		this.enabled = enabled;
		this.title = title;
		this.loading = isLoading;
	}

    @Override
    public final Object invoke(Object o, Object o_2) {
        Composer $composer = (Composer)o;
        ((Integer)o_2).intValue();
        int changed = c1.j_2.I(1);

        OnboardingScreens.MainScreen(this.showHeader, this.showFooter, this.showDivider, this.onSelect, this.onLongPress, this.onBack, this.onAction, this.onDismiss, this.enabled, this.title, this.loading, $composer, changed);
        return Unit.INSTANCE;
    }
}
