/*
 * Adapts three composable calls to a two-argument Function2 and picks the target by kind. Kind 0
 * calls ListScreen.MessageCard, kind 1 calls OnboardingScreens.PopularRadioSection, and any other
 * value calls OnboardingScreens.SettingsToggleRow. first, second and modifier are untyped so that
 * both constructors can share them, and each branch casts them back. Each branch builds its
 * changed mask from flags with bit 0 set.
 */
package app.music.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    /**
     * Holds the callback: a Function0 for kinds 0 and 1, and a Function1 for every other kind.
     */
    public final Function modifier;
    public final int flags;

	/**
	 * Always produces kind 1: list goes into first, itemContent into second and onDropdown into
	 * modifier.
	 */
	public DualModeLambda(List list, boolean enabled, Function1 itemContent, Function0 onDropdown, int flags) {
		this.kind = 1;
        this.first = list;
		this.enabled = enabled;
		this.second = itemContent;
		this.modifier = onDropdown;
		this.flags = flags;
	}

	/**
	 * kind comes from the caller. Kind 0 needs onClick to be a Function0, and values other than 0
	 * or 1 need a Function1. Kind 1 would make invoke cast title to List and throw a
	 * ClassCastException.
	 */
	public DualModeLambda(String title, String subtitle, boolean highlighted, Function onClick, int flags, int kind) {
		this.kind = kind;
		this.first = title;
		this.second = subtitle;
		this.enabled = highlighted;
		this.modifier = onClick;
		this.flags = flags;
	}

    @Override
    public final Object invoke(Object any1, Object stackSize) {
        switch (kind) {
            case 0: {
                String text1 = (String) this.first;
                String text2 = (String) this.second;
                Function0 onClick = (Function0) this.modifier;
                Composer composer = (Composer) any1;
                ((Integer) stackSize).intValue();
                // flags | 1 sets the lowest bit before the value goes to c1.j_2.I. For example,
                // flags 6 gives the argument 7.
                int changed = c1.j_2.I(this.flags | 1);
                ListScreen.INSTANCE.MessageCard(text1, text2, this.enabled, onClick, composer, changed);
            } break;
            case 1: {
                List list = (List) this.first;
                Function1 itemContent = (Function1) this.second;
                Function0 onDropdown = (Function0) this.modifier;
                Composer composer = (Composer) any1;
                ((Integer) stackSize).intValue();
                int changed = c1.j_2.I(this.flags | 1);
                OnboardingScreens.INSTANCE.PopularRadioSection(list, this.enabled, itemContent, onDropdown, composer, changed);
            } break;
            default: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Function1 onChange = (Function1) this.modifier;
                Composer composer = (Composer) any1;
                ((Integer) stackSize).intValue();
                int changed = c1.j_2.I(this.flags | 1);
                OnboardingScreens.INSTANCE.SettingsToggleRow(title, subtitle, this.enabled, onChange, composer, changed);
            } break;
        }
        return Unit.INSTANCE;
    }
}
