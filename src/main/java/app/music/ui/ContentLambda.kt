/*
 * Packs five composable bodies into one three-argument function object. Each constructor stores
 * three captured values in arg1 to arg3 and fixes variant, and invoke picks the body by variant.
 * invoke casts its arguments to a scope, the composer and an Int of change bits. It then emits
 * content when composer.S returns true, or calls composer.V() otherwise. Remembered callbacks are
 * read with composer.P(), rebuilt when an input changed or the sentinel c1.o_2.a comes back, and
 * stored with composer.l0.
 */
package app.music.ui

import c1.*

import android.content.Context

class ContentLambda : (Any?, Any?, Any?) -> Any? {
  /**
   * The meaning of each slot depends on the constructor: arg1 holds the Context or the option,
   * arg2 the info, state, label or callback, and arg3 the source id, extra value, selected string
   * or item list. invoke's casts must match these.
   */
  @JvmField val arg1: Any?
  @JvmField val arg2: Any?
  @JvmField val arg3: Any?
  @JvmField val variant: Int

  /**
   * Variant 0: invoke casts arg2 to e.k? and arg3 to String, so info may be null but sourceId may
   * not.
   */
  constructor(
    context: Context,
    info: e.k?,
    sourceId: String,
  ) {
    variant = 0
    arg1 = context
    arg2 = info
    arg3 = sourceId
  }

  /**
   * Variant 3 needs extra to be a nullable ArrayList, and any other value outside 0 to 2 needs a
   * nullable c1.e1_2<Any?>.
   */
  constructor(
    state: c1.e1_2<*>,
    context: Context,
    extra: Any?,
    variant: Int,
  ) {
    this.variant = variant
    this.arg2 = state
    this.arg1 = context
    this.arg3 = extra
  }

  /**
   * Variant 2: arg3 holds selected, and invoke compares it with option to decide the checked state
   * shown beside label.
   */
  constructor(
    selected: String,
    option: String,
    label: String,
  ) {
    variant = 2
    arg3 = selected
    arg1 = option
    arg2 = label
  }

  /**
   * Variant 1: invoke builds a row of two buttons, each bound to a ListCallbackAction over
   * onAction and items with index 0 or 1.
   */
  constructor(
    onAction: (Any?) -> Unit,
    items: List<*>,
    context: Context,
  ) {
    variant = 1
    arg2 = onAction
    arg3 = items
    arg1 = context
  }

  override operator fun invoke(
    receiver: Any?,
    composerArg: Any?,
    changedArg: Any?,
  ): Any? {
    when (variant) {
      0 -> {
        val context = arg1 as Context
        val info = arg2 as e.k?
        val str = arg3 as String
        val itemScope = receiver as f0.c_2
        val composer = composerArg as c1.t_2
        val intValue = changedArg as Int
        // The second argument is true unless the bits 0x11 of the change value equal exactly 16.
        // For example, 16 gives false, while 17 or 0 gives true.
        if (composer.S(
            intValue and 1,
            (intValue and 0x11) != 16,
          )
        ) {
          val shape = j0.e_2.b(24)
          val color = AppColors.surface
          z0.a4_2.a(
            d0.b_2.t(q1.p_2.b, 0f, 12f, 0f, 0f, 13),
            shape,
            color,
            0L,
            0f,
            0f,
            null,
            k1.k.c(
              401_051_649,
              a0.w2_2(
                context,
                info,
                str,
                4,
              ),
              composer,
            ),
            composer,
            12_582_918,
            120,
          )
        } else {
          composer.V()
        }
        return Unit
      }

      1 -> {
        @Suppress("UNCHECKED_CAST")
        val onAction = arg2 as (Any?) -> Unit
        val list = arg3 as List<*>
        val context = arg1 as Context
        val itemScope = receiver as f0.c_2
        val composer = composerArg as c1.t_2
        val intValue = changedArg as Int
        if (composer.S(
            intValue and 1,
            (intValue and 0x11) != 16,
          )
        ) {
          // Row(modifier = fillMaxWidth, spacedBy(10), CenterVertically) emitted inline
          val rowModifier = d0.k1_2.e(q1.p_2.b, 1f)
          // The row's measure policy, locals and modifier are computed before composer.e0() and
          // applied in this order through c1.j_2 calls. The row is then paired with
          // composer.p(true) after both buttons.
          val measurePolicy = d0.g1_2.a(d0.h_2.h(10), q1.c_2.k, composer, 6)
          val hashCode = composer.T.hashCode()
          val localMap = composer.l()
          val materialized = q1.a_2.c(composer, rowModifier)
          val nodeFactory = q2.f_2.b
          composer.e0()
          if (composer.S) {
            composer.k(nodeFactory)
          } else {
            composer.o0()
          }
          c1.j_2.F(composer, measurePolicy, q2.f_2.e)
          c1.j_2.F(composer, localMap, q2.f_2.d)
          c1.j_2.v(composer, hashCode, q2.f_2.f)
          c1.j_2.B(composer, q2.f_2.g)
          c1.j_2.F(composer, materialized, q2.f_2.c)
          // The action is rebuilt only when composer.f or composer.h reports onAction or list
          // changed, or when P returns the sentinel. Otherwise the stored callback object is
          // reused.
          val firstChanged = composer.f(onAction) or composer.h(list)
          var firstRemembered = composer.P()
          if (firstChanged || firstRemembered === c1.o_2.a) {
            firstRemembered = ListCallbackAction(onAction, list, 0)
            composer.l0(firstRemembered)
          }
          @Suppress("UNCHECKED_CAST")
          val it = firstRemembered as () -> Unit
          if (!(1.0f > 0.0)) {
            e0.a_2.a("invalid weight; must be greater than zero")
          }
          val weight = d0.q0_2(1f, true)
          z0.k3.b(
            it,
            weight,
            false,
            null,
            z0.q_2.a(AppColors.accent, AppColors.onAccent, 0L, 0L, composer, 12),
            null,
            null,
            null,
            k1.k.c(-1_247_196_555, ContextContent(context, 9), composer),
            composer,
            805_306_368,
            492,
          )
          // Repeats the first check with index 1, so the two buttons act on the list through
          // different indices.
          val secondChanged = composer.f(onAction) or composer.h(list)
          var secondRemembered = composer.P()
          if (secondChanged || secondRemembered === c1.o_2.a) {
            secondRemembered = ListCallbackAction(onAction, list, 1)
            composer.l0(secondRemembered)
          }
          @Suppress("UNCHECKED_CAST")
          val it2 = secondRemembered as () -> Unit
          if (!(1.0f > 0.0)) {
            e0.a_2.a("invalid weight; must be greater than zero")
          }
          // The second button goes through k3Second, which calls z0.k3.d without the accent colour
          // argument used above.
          k3Second(it2, composer, context)
          composer.p(true)
        } else {
          composer.V()
        }
        return Unit
      }

      2 -> {
        val str = arg3 as String
        val option = arg1 as String
        val label = arg2 as String
        val rowScope = receiver as d0.i1_2
        val composer = composerArg as c1.t_2
        var intValue = changedArg as Int
        // When neither bit 2 nor bit 4 is set, the change value is filled in from
        // composer.f(rowScope): 4 when it returns true, 2 otherwise. For example, 0 with f true
        // becomes 4; (4 and 0x13) is 0, not 18, so the row is emitted.
        if ((intValue and 6) == 0) {
          intValue = intValue or (if (!composer.f(rowScope)) 2 else 4)
        }
        if (composer.S(
            intValue and 1,
            (intValue and 0x13) != 18,
          )
        ) {
          // Checked only when selected equals option by string content.
          z0.i3_2.a(
            str == option,
            null,
            false,
            null,
            composer,
            48,
          )
          // The label's modifier comes from d0.weight(rowScope), which is why the receiver is cast
          // to the row scope.
          z0.s4_2.b(
            label,
            d0.b_2.t(
              d0.weight(rowScope),
              12f,
              0f,
              0f,
              0f,
              14,
            ),
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            0,
            0,
            131_068,
          )
        } else {
          composer.V()
        }
        return Unit
      }

      3 -> {
        val state = arg2 as c1.e1_2<Any?>
        val context = arg1 as Context
        val list = arg3 as ArrayList<*>?
        val itemScope = receiver as f0.c_2
        val composer = composerArg as c1.t_2
        val intValue = changedArg as Int
        if (composer.S(
            intValue and 1,
            (intValue and 0x11) != 16,
          )
        ) {
          val arrangement = d0.h_2.h(8)
          // The callback is rebuilt when state, context or list changed. list may be null, since
          // arg3 is cast to ArrayList?.
          val z = composer.f(state) or composer.h(context) or composer.h(list)
          var objP = composer.P()
          if (z || objP === c1.o_2.a) {
            objP = a0.k(list, state, context, 9)
            composer.l0(objP)
          }
          @Suppress("UNCHECKED_CAST")
          android.support.v4.media.session.b_2.c(
            null,
            null,
            null,
            arrangement,
            null,
            null,
            false,
            null,
            objP as (Any?) -> Unit,
            composer,
            24_576,
            495,
          )
        } else {
          composer.V()
        }
        return Unit
      }

      else -> {
        // Any variant other than 0 to 3 lands here; arg3 is read as a nullable state and the click
        // callback comes from f0.k(state, 21).
        val state = arg2 as c1.e1_2<Any?>
        val context = arg1 as Context
        val extraState = arg3 as c1.e1_2<Any?>?
        val itemScope = receiver as f0.c_2
        val composer = composerArg as c1.t_2
        val intValue = changedArg as Int
        if (composer.S(
            intValue and 1,
            (intValue and 0x11) != 16,
          )
        ) {
          val color = AppColors.surface
          val shape = j0.e_2.b(20)
          // Only state is checked here; extraState and context are captured by ScreenContent
          // (its favourites header) instead.
          val z = composer.f(state)
          var objP = composer.P()
          if (z || objP === c1.o_2.a) {
            objP = f0.k(state, 21)
            composer.l0(objP)
          }
          @Suppress("UNCHECKED_CAST")
          z0.a4_2.b(
            objP as () -> Unit,
            null,
            false,
            shape,
            color,
            0L,
            0f,
            null,
            null,
            k1.k.c(
              -1_574_825_486,
              ScreenContent(context, extraState!!),
              composer,
            ),
            composer,
            0,
            998,
          )
        } else {
          composer.V()
        }
        return Unit
      }
    }
  }

  /**
   * Emits variant 1's second button, with content from ContextContent(context, 10) and the same
   * d0.q0_2(1f, true) weight as the first.
   */
  private fun k3Second(
    it2: () -> Unit,
    composer: c1.t_2,
    context: Context,
  ) {
    z0.k3.d(
      it2,
      d0.q0_2(1f, true),
      false,
      null,
      null,
      null,
      null,
      k1.k.c(
        -945_283_881,
        ContextContent(context, 10),
        composer,
      ),
      composer,
      805_306_368,
      508,
    )
  }
}
