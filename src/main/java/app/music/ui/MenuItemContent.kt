/*
 * Supplies one of several small pieces of content chosen by the index given at construction:
 * titles whose text comes from a string resource through context.getString, and icons passed to
 * z0.d1_2.b with a resource description. invoke maps index to a private method, casting its two
 * arguments to c1.t_2 and Int, and returns Unit in every case. Each method follows the same guard:
 * when composer.S accepts the flags it emits its content, otherwise only composer.V runs. Several
 * indices share one method, and an index outside 0 to 27 falls through to code identical to
 * searchLocalTitle.
 */
package app.music.ui

import android.content.Context
import c1.S
import c1.V
import x1.b
import dev.magicapps.music_vk.R

/**
 * index is fixed per instance, so an instance always produces the same piece; context serves every
 * string lookup below.
 */
class MenuItemContent(
    val context: Context,
    val index: Int
) : md.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val unit = Unit

        // Indices 0 and 15 both reach playlistNameTitle, and 6, 8, 9, 10 and 27 all reach
        // backIcon. Each branch discards the method's result with let and returns unit. The casts
        // throw if p1 or p2 has another type.
        when (this.index) {
            0 -> {
                return this.playlistNameTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            1 -> {
                return this.playlistNewTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            2 -> {
                return this.closeTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            3 -> {
                return this.actionsIcon(p1 as c1.t_2, p2 as Int).let { unit }
            }
            4 -> {
                return this.refreshLocalIcon(p1 as c1.t_2, p2 as Int).let { unit }
            }
            5 -> return this.searchLocalTitle(p1 as c1.t_2, p2 as Int).let { unit }
            6 -> return this.backIcon(p1 as c1.t_2, p2 as Int).let { unit }
            7 -> return this.languageTitle(p1 as c1.t_2, p2 as Int).let { unit }
            8 -> return this.backIcon(p1 as c1.t_2, p2 as Int).let { unit }
            9 -> return this.backIcon(p1 as c1.t_2, p2 as Int).let { unit }
            10 -> {
                return this.backIcon(p1 as c1.t_2, p2 as Int).let { unit }
            }
            11 -> {
                return this.playlistCreateIcon(p1 as c1.t_2, p2 as Int).let { unit }
            }
            12 -> {
                return this.renameTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            13 -> {
                return this.playlistDeleteTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            14 -> {
                return this.playlistSearchTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            15 -> {
                return this.playlistNameTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            16 -> {
                return this.playlistDeleteHintTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            17 -> {
                return this.settingsIcon(p1 as c1.t_2, p2 as Int).let { unit }
            }
            18 -> {
                return this.favouritesTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            19 -> {
                return this.allMusicTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            20 -> {
                return this.refreshVkIcon(p1 as c1.t_2, p2 as Int).let { unit }
            }
            21 -> {
                return this.refreshRadioIcon(p1 as c1.t_2, p2 as Int).let { unit }
            }
            22 -> {
                return this.allTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            23 -> {
                return this.searchHintTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            24 -> {
                return this.searchIcon(p1 as c1.t_2, p2 as Int).let { unit }
            }
            25 -> {
                return this.episodesTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            26 -> {
                return this.offlineDeleteTitle(p1 as c1.t_2, p2 as Int).let { unit }
            }
            27 -> return this.backIcon(p1 as c1.t_2, p2 as Int).let { unit }
        }

        // Reached only for index values no branch matches, such as -1 or 28; the body repeats
        // searchLocalTitle, so those indices show the same p_search_local text as index 5.
        val composer = p1 as c1.t_2
        val flags = p2 as Int

        // Since and binds tighter than !=, this reads 2 != (flags and 3): flags 0 or 3 give true,
        // flags 2 or 6 give false.
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_search_local)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
        return unit
    }

    /**
     * Same guard as every method below; the string is looked up again on each pass through the
     * accepted branch rather than kept.
     */
    private fun searchLocalTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_search_local)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * Same shape as searchLocalTitle with p_search_hint text; the trailing 131070 is shared by
     * every plain title except closeTitle.
     */
    private fun searchHintTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val desc: String = this.context.getString(R.string.p_search_hint)
            z0.s4_2.b(desc, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * Passes the vector from gf.g_2.s() with the p_search description and no modifier; the closing
     * 0 and 12 match refreshLocalIcon, refreshVkIcon, refreshRadioIcon and backIcon.
     */
    private fun searchIcon(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            z0.d1_2.b(gf.g_2.s(), this.context.getString(R.string.p_search), null, 0L, composer, 0, 12)
        } else {
            composer.V()
        }
    }

    /**
     * The vector lives in gf.g_2.b, a field shared by every instance rather than held by this
     * object, so the first accepted call from any instance builds it. Like actionsIcon, it passes
     * a non-null modifier and 384.
     */
    private fun settingsIcon(composer: c1.t_2, flags: Int) {

        if (composer.S(flags and 1, 2 != flags and 3)) {

            // Builds the rounded account icon once and caches it for later calls
            var icon = gf.g_2.b
            if (icon == null) {
                val builder = d2.e_2("Rounded.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = x1.r0_2(x1.u_2.b)
                val path = d2.g_2(0)
                path.s(12.0f, 2.0f)
                path.l(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.u(4.48f, 10.0f, 10.0f, 10.0f)
                path.u(10.0f, -4.48f, 10.0f, -10.0f)
                path.t(17.52f, 2.0f, 12.0f, 2.0f)
                path.k()
                path.s(12.0f, 6.0f)
                path.m(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f)
                path.t(13.93f, 13.0f, 12.0f, 13.0f)
                path.u(-3.5f, -1.57f, -3.5f, -3.5f)
                path.t(10.07f, 6.0f, 12.0f, 6.0f)
                path.k()
                path.s(12.0f, 20.0f)
                path.m(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f)
                path.l(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f)
                path.u(4.45f, 0.8f, 6.14f, 2.12f)
                path.l(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f)
                path.k()
                // The finished path.b is added with the x1.r0_2 fill only after the last k call,
                // so all three segments, each opened by s and closed by k, are in it before
                // builder.b() produces the stored icon.
                d2.e_2.a(builder, path.b, fill, null, 1.0f, 0, 2, 1.0f)
                icon = builder.b()
                gf.g_2.b = icon
            }

            // Settings gives d0.k1_2.m the value 30 while actionsIcon gives 20; the remaining
            // icons pass null instead.
            val iconModifier = d0.k1_2.m(q1.p_2.b, 30)

            z0.d1_2.b(
                icon,
                this.context.getString(R.string.p_settings),
                iconModifier,
                Colormap.DefaultHighlightIconColor,
                composer,
                384,
                0
            )

        }
        else {
            composer.V()
        }
    }

    /**
     * Index 7; text comes from p_language through the same guard and lookup.
     */
    private fun languageTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_language)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * Used by index 26; like every plain title it passes only the string and composer, leaving the
     * other arguments at zero, null or false.
     */
    private fun offlineDeleteTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_offline_delete_title)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * refreshRadioIcon, refreshVkIcon and refreshLocalIcon share the vector from ga.d_2.n() and
     * differ only in their description string, so that string is all that tells them apart.
     */
    private fun refreshRadioIcon(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            z0.d1_2.b(ga.d_2.n(), this.context.getString(R.string.p_refresh_radio), null, 0L, composer, 0, 12)
        } else {
            composer.V()
        }
    }

    private fun refreshVkIcon(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            z0.d1_2.b(ga.d_2.n(), this.context.getString(R.string.p_refresh_vk), null, 0L, composer, 0, 12)
        } else {
            composer.V()
        }
    }

    private fun favouritesTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_favourites)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * Index 19 uses p_all_music, which is separate from the p_all text allTitle shows for index
     * 22.
     */
    private fun allMusicTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_all_music)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    private fun allTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_all)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * Index 25, showing p_episodes.
     */
    private fun episodesTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_episodes)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    private fun refreshLocalIcon(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            z0.d1_2.b(ga.d_2.n(), this.context.getString(R.string.p_refresh_local), null, 0L, composer, 0, 12)
        } else {
            composer.V()
        }
    }

    /**
     * Reached from both index 0 and index 15, so a change here affects both.
     */
    private fun playlistNameTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_playlist_name)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * The only icon passing Colormap.AccentColor in the colour slot, with closing argument 4 where
     * the plain icons use 12.
     */
    private fun playlistCreateIcon(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            z0.d1_2.b(
                h9.g_2.o(),
                this.context.getString(R.string.p_playlist_create),
                null,
                Colormap.AccentColor,
                composer,
                0,
                4
            )
        } else {
            composer.V()
        }
    }

    private fun playlistNewTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_playlist_new)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * Shared by five indices (6, 8, 9, 10 and 27), so changing its e5.h_2.o() icon or p_back
     * description changes all of them.
     */
    private fun backIcon(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            z0.d1_2.b(e5.h_2.o(), this.context.getString(R.string.p_back), null, 0L, composer, 0, 12)
        } else {
            composer.V()
        }
    }

    private fun playlistSearchTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_playlist_search)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * Passes a d0.k1_2.m modifier of 20 along with 384 and 8, where icons without a modifier pass
     * 0 and 12.
     */
    private fun actionsIcon(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            z0.d1_2.b(
                ye.d_2.o(),
                this.context.getString(R.string.p_actions),
                d0.k1_2.m(q1.p_2.b, 20),
                0L,
                composer,
                384,
                8
            )
        } else {
            composer.V()
        }
    }

    /**
     * p_playlist_delete for index 13 and p_playlist_delete_hint for index 16 live in separate
     * methods, so each can change alone.
     */
    private fun playlistDeleteTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_playlist_delete)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    private fun playlistDeleteHintTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_playlist_delete_hint)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }

    /**
     * The only title that sets a colour, Colormap.AccentColor in the third slot; its final
     * argument is also 131066 instead of the 131070 every other title passes.
     */
    private fun closeTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_close)
            z0.s4_2.b(title, null, Colormap.AccentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
        } else {
            composer.V()
        }
    }

    /**
     * Index 12; same guard and lookup as the other titles, with p_rename text.
     */
    private fun renameTitle(composer: c1.t_2, flags: Int) {
        if (composer.S(flags and 1, 2 != flags and 3)) {
            val title: String = this.context.getString(R.string.p_rename)
            z0.s4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
    }
}
