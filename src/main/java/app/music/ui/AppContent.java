/*
 * Builds root composable content in two stages chosen by kind. Kind 0 wraps a themed container
 * around a new kind-1 instance that shares the same sign-in preferences. Kind 1 creates three
 * saveable state holders and draws a full-size surface whose content lambda receives all three.
 * Each stage runs its body only when the composer's shouldExecute allows it, and otherwise calls
 * skipToGroupEnd.
 */
package app.music.ui;

import dev.magicapps.music_vk.prototype.PrototypeActivity;

import app.action.ComposableScreenLambda;
import app.action.DefaultStateProvider;
import app.action.InitialStateProvider;
import app.compose.layout.SizeModifiers;
import app.saveable.SaveableStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import composables.ComposableLambda2;
import kotlin.Unit;
import material.ScreenSurface;
import palette.AppTheme;
import runtime.ComposerCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class AppContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final SignInPrefs state;

    public AppContent(SignInPrefs state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = false;

        SignInPrefs state = this.state;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int defaultValue = PrototypeActivity.defaultValue;
                // With the low two bits of intValue equal to 2, the first argument is false and
                // the composer may skip the body; any other low-two-bit value makes the body run.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : flag, intValue & 1)) {
                    // The nested lambda is built with kind 1, so the theme's content runs the
                    // other branch of this same invoke with the same preferences.
                    AppTheme.ThemeContent(true, ComposableLambda2.create(-945163263, new AppContent(state, 1), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int defaultValue = PrototypeActivity.defaultValue;
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    Object[] os = new Object[0];
                    boolean changed = composer.changedInstance(state);
                    Object cached = composer.rememberedValue();
                    Object marker = ComposerCompanion.EMPTY;
                    // The factory is rebuilt when the preferences instance changes, or on the
                    // first pass, when the slot still holds the empty marker. This keeps the
                    // factory bound to the preferences object now in use.
                    if (changed || cached == marker) {
                        cached = new InitialStateProvider(20, state);
                        composer.updateRememberedValue(cached);
                    }
                    // Keyed on an empty array, so only the factory decides the first value;
                    // loggedIn, loading and error are later handed together to the surface
                    // content.
                    MutableState loggedIn = (MutableState) SaveableStore.rememberSaveable(os, (Function0) cached, composer, 0);
                    Object[] os1 = new Object[0];
                    Object cached1 = composer.rememberedValue();
                    // These two factories capture nothing, so they are created once, while the
                    // slot holds the empty marker, and are not rebuilt afterwards.
                    if (cached1 == marker) {
                        cached1 = new DefaultStateProvider(21);
                        composer.updateRememberedValue(cached1);
                    }
                    MutableState loading = (MutableState) SaveableStore.rememberSaveable(os1, (Function0) cached1, composer, 48);
                    Object[] os2 = new Object[0];
                    Object cached2 = composer.rememberedValue();
                    if (cached2 == marker) {
                        cached2 = new DefaultStateProvider(22);
                        composer.updateRememberedValue(cached2);
                    }
                    MutableState error = (MutableState) SaveableStore.rememberSaveable(os2, (Function0) cached2, composer, 48);
                    // The surface fills the available size and takes two palette accent colours.
                    // Its content lambda receives the loading, error and login states so the
                    // screen can read them.
                    ScreenSurface.show(SizeModifiers.FILL, null, GradientPalette.accentColor0, GradientPalette.accentColor8, 0.0F, 0.0F, null, ComposableLambda2.create(674213340, new ComposableScreenLambda(loading, error, loggedIn, 9), composer), composer, 12582918, 114);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
