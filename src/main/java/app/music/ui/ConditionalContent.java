/*
 * Chooses between two sign-in screens from a shared boolean loading state: when it is false an
 * intro screen is shown, and when it is true a login screen is shown. Each branch builds its
 * callbacks and caches them in the composer's remembered slots, rebuilding them only when a
 * compared input changes. The true branch passes a session action that captures the coroutine
 * scope, session store, context, preferences and the title, subtitle, count and trigger states.
 * Both branches also get an action built over the same loading state.
 */
package app.music.ui;

import android.content.Context;

import app.compose.StateToggleAction;
import core.UnitValue;
import runtime.ComposerCompanion;
import runtime.PrefsStateAction;

public final class ConditionalContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState loading;
    public final SignInPrefs state;
    public final kotlinx.coroutines.CoroutineScope viewModel;
    public final VkSessionStore repository;
    public final Context context;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState subtitle;
    public final androidx.compose.runtime.MutableState count;
    public final androidx.compose.runtime.MutableState trigger;

    public ConditionalContent(androidx.compose.runtime.MutableState loading, SignInPrefs state, kotlinx.coroutines.CoroutineScope viewModel, VkSessionStore repository,
                              Context context, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState subtitle, androidx.compose.runtime.MutableState count, androidx.compose.runtime.MutableState trigger) {
        this.loading = loading;
        this.state = state;
        this.viewModel = viewModel;
        this.repository = repository;
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.trigger = trigger;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        // The body is skipped only when the composer allows it and the low two bits of intValue
        // equal 2.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.runtime.MutableState loadingState = this.loading;
            // Reading the state's value during composition subscribes this content to it, so
            // changing loading recomposes here and switches branch.
            boolean booleanValue = (Boolean) loadingState.getValue();
            SignInPrefs signIn = this.state;
            androidx.compose.runtime.MutableState titleState = this.title;
            Object marker = ComposerCompanion.EMPTY;
            if (!booleanValue) {
                // Separate replace groups with distinct keys keep each branch's remembered slots
                // apart, so switching branch does not pick up the other branch's cached callbacks.
                composer.startReplaceGroup(806009376);
                boolean changedLoading = composer.changed(loadingState);
                Object cached = composer.rememberedValue();
                // Rebuilt when the loading state object changes, or on first composition, while
                // the slot still holds the empty marker.
                if (changedLoading || cached == marker) {
                    cached = new StateToggleAction(loadingState, 18);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) cached;
                boolean changedSignIn = composer.changedInstance(signIn);
                Object cached1 = composer.rememberedValue();
                if (changedSignIn || cached1 == marker) {
                    // This callback captures both the preferences and titleState, but only the
                    // preferences instance is compared to decide whether to rebuild it.
                    cached1 = new PrefsStateAction(signIn, 7, titleState);
                    composer.updateRememberedValue(cached1);
                }
                LoginScreenKt.showLoginIntro(onDone, ((kotlin.jvm.functions.Function0) cached1), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(806015928);
                kotlinx.coroutines.CoroutineScope scope = this.viewModel;
                // Non-short-circuit | makes every changedInstance call run on each pass. The
                // composer therefore sees the same sequence of comparisons whichever input
                // changed.
                boolean changedScope = composer.changedInstance(scope) | composer.changedInstance(signIn);
                VkSessionStore store = this.repository;
                boolean changedStore = changedScope | composer.changedInstance(store);
                Context context = this.context;
                boolean changedContext = changedStore | composer.changedInstance(context);
                Object cached = composer.rememberedValue();
                if (changedContext || cached == marker) {
                    // Rebuilt only when the scope, preferences, store or context instance differs.
                    // The subtitle, count and trigger states are captured but not compared.
                    SessionActionFunction action = new SessionActionFunction(scope, titleState, this.subtitle, signIn, context, store, this.count, this.trigger);
                    composer.updateRememberedValue(action);
                    cached = action;
                }
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) cached;
                boolean changedLoading1 = composer.changed(loadingState);
                Object cached2 = composer.rememberedValue();
                if (changedLoading1 || cached2 == marker) {
                    cached2 = new StateToggleAction(loadingState, 19);
                    composer.updateRememberedValue(cached2);
                }
                // The login screen receives the cached session action as a one-argument function,
                // and a second action built over the loading state.
                ListScreen.INSTANCE.VkLoginScreen(callback, (kotlin.jvm.functions.Function0) cached2, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
