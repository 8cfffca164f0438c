package app.music.ui;

import android.content.Context;

import java.util.List;

/**
 * Content factory for tab item rendering.
 */
public final class TabsContent implements md.g_2 {
    public final List items;
    public final Object state;
    public final Object owner;
    public final Object context;
    public final int kind;

    /**
     * Fixes kind 2, which is handled in the default branch. Here items hold Numbers, owner holds
     * the selected index and state holds a boolean.
     */
    public TabsContent(List rows, c1.e1_2 state, c1.m1_2 owner, Context context) {
        this.kind = 2;
        this.items = rows;
        this.state = state;
        this.owner = owner;
        this.context = context;
    }

    /**
     * owner receives the action and state receives the other holder. Each kind casts them to
     * different types.
     */
    public TabsContent(List list, md.c_2 action, Object state, Object context, int i) {
        this.kind = i;
        this.items = list;
        this.owner = action;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object d(Object scope, Object index, Object composer, Object changed) {
        int kind = this.kind;
        yc.y_2 unit = yc.y_2.a;
        Object context = this.context;
        c1.g_2 empty = c1.o_2.a;
        List tracks = this.items;
        Object state = this.state;
        Object owner = this.owner;
        int i2 = 4;
        boolean b = true;
        switch (kind) {
            case 0: {
                f0.c_2 item = (f0.c_2) scope;
                int intValue = ((Number) index).intValue();
                c1.t_2 c = (c1.t_2) composer;
                int changed2 = ((Number) changed).intValue();
                md.c_2 selectPlaylist = (md.c_2) owner;
                int changed3;
                // When the caller leaves mask 6 unset, it is filled with 4 or 2 depending on
                // c.f(item).
                if ((changed2 & 6) == 0) {
                    changed3 = changed2 | (!c.f(item) ? 2 : i2);
                } else {
                    changed3 = changed2;
                }
                // Likewise, an unset mask 0x30 is filled with 32 or 16 depending on c.d(intValue).
                if ((changed2 & 0x30) == 0) {
                    changed3 |= c.d(intValue) ? 32 : 16;
                }
                // 0x93 is 147, which is 146 plus bit 0. The check is false only when bits 0, 1, 4
                // and 7 read exactly 146. For example, 146 skips to V() and 148 runs the body.
                if (c.S(changed3 & 1, (changed3 & 0x93) != 146)) {
                    final DevicePlaylist playlist = (DevicePlaylist) tracks.get(intValue);
                    c.a0(1743559857);
                    boolean playlistSelected = c.f(selectPlaylist) | c.h(playlist);
                    Object itemClick = c.P();
                    // Each action is rebuilt only when its inputs report a change or the stored
                    // slot equals empty. Otherwise the stored instance is reused.
                    if (playlistSelected || itemClick == empty) {
                        itemClick = new InvokeWithStringAction(selectPlaylist, playlist, 2);
                        c.l0(itemClick);
                    }
                    md.a_2 onClicked = (md.a_2) itemClick;

                    boolean carousel = c.h(playlist);
                    Object selectAll = c.P();
                    if (carousel || selectAll == empty) {
                        // Kind 0 stores the same playlist into two holders: state here and context
                        // below.
                        selectAll = new SetStateAction(playlist, (c1.e1_2) state, 0);
                        c.l0(selectAll);
                    }
                    md.a_2 onSelect = (md.a_2) selectAll;

                    boolean bar = c.h(playlist);
                    Object refresh = c.P();
                    if (bar || refresh == empty) {
                        refresh = new SetStateAction(playlist, (c1.e1_2) context, 1);
                        c.l0(refresh);
                    }
                    OnboardingScreens.showPlaylistHeader(playlist, onClicked, onSelect, (md.a_2) refresh, c, 8);
                    c.p(false);
                } else {
                    c.V();
                }
                return unit;
            }
            case 1: {
                f0.c_2 item = (f0.c_2) scope;
                int intValue = ((Number) index).intValue();
                c1.t_2 c = (c1.t_2) composer;
                int changed2 = ((Number) changed).intValue();
                md.c_2 selectPlaylist = (md.c_2) state;
                md.c_2 onClicked2 = (md.c_2) owner;
                int changed3;
                if ((changed2 & 6) == 0) {
                    // Same flag filling as kind 0, written without the negation.
                    changed3 = changed2 | (c.f(item) ? 4 : 2);
                } else {
                    changed3 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    changed3 |= c.d(intValue) ? 32 : 16;
                }
                if (c.S(changed3 & 1, (changed3 & 0x93) != 146)) {
                    // In kind 1, items hold StreamTrack values.
                    final StreamTrack item2 = (StreamTrack) tracks.get(intValue);
                    c.a0(1687003992);
                    q1.p_2 modifierCompanion = q1.p_2.b;
                    q1.s_2 sizedModifier = d0.k1_2.q(modifierCompanion, 180);
                    boolean healthStatus = c.f(onClicked2) | c.f(item2);
                    Object avatarClick = c.P();
                    if (healthStatus || avatarClick == empty) {
                        // Kind 1 uses owner for the row click (ForwardCallback kind 4) and state
                        // for the trailing button (kind 5).
                        avatarClick = new ForwardCallback(onClicked2, item2, 4);
                        c.l0(avatarClick);
                    }
                    q1.s_2 clickableModifier = y.k.k(sizedModifier, false, null, (md.a_2) avatarClick, 15);
                    d0.f_2 h = d0.h_2.h(6);
                    q1.h_2 horizontalPrimary = q1.c_2.n;
                    d0.x_2 boxPolicy = d0.v_2.a(h, horizontalPrimary, c, 6);
                    int hash1 = Long.hashCode(c.T);
                    c1.u1_2 scope2 = c.l();
                    q1.s_2 composedModifier = q1.a_2.c(c, clickableModifier);
                    q2.g_2.g8.getClass();
                    q2.z_2 factory = q2.f_2.b;
                    c.e0();
                    // Each nested layout picks k(factory) or o0() from c.S, then applies the same
                    // five setters in the same order.
                    if (c.S) c.k(factory);
                    else c.o0();
                    q2.e_2 policySetter = q2.f_2.e;
                    c1.j_2.F(c, boxPolicy, policySetter);
                    q2.e_2 localsSetter = q2.f_2.d;
                    c1.j_2.F(c, scope2, localsSetter);
                    Integer valueOf = hash1;
                    q2.e_2 hashSetter = q2.f_2.f;
                    c1.j_2.v(c, valueOf, hashSetter);
                    q2.d_2 blockSetter = q2.f_2.g;
                    c1.j_2.B(c, blockSetter);
                    q2.e_2 modifierSetter = q2.f_2.c;
                    c1.j_2.F(c, composedModifier, modifierSetter);
                    OnboardingScreens.trackSourceLabel(item2, d0.b_2.g(d0.k1_2.e(modifierCompanion, 1.0f)), c, 48);
                    q1.i_2 verticalPrimary = q1.c_2.l;
                    d0.h1_2 horizontal = d0.g1_2.a(d0.h_2.a, verticalPrimary, c, 48);
                    int hash2 = Long.hashCode(c.T);
                    c1.u1_2 scope3 = c.l();
                    q1.s_2 modifier2 = q1.a_2.c(c, modifierCompanion);
                    c.e0();
                    if (c.S) c.k(factory);
                    else c.o0();
                    c1.j_2.F(c, horizontal, policySetter);
                    c1.j_2.F(c, scope3, localsSetter);
                    t4.a_2.q(hash2, c, hashSetter, c, blockSetter);
                    c1.j_2.F(c, modifier2, modifierSetter);
                    float weight = 1.0f;
                    boolean selected = false;
                    // weight is fixed at 1.0, so the check always passes. A value of zero or less
                    // would report the error before the modifier is built.
                    if (!(weight > 0.0d)) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    d0.q0_2 weightModifier = new d0.q0_2(weight, true);
                    d0.x_2 alignment = d0.v_2.a(d0.h_2.c, horizontalPrimary, c, 0);
                    int hash3 = Long.hashCode(c.T);
                    c1.u1_2 scope4 = c.l();
                    q1.s_2 modifier3 = q1.a_2.c(c, weightModifier);
                    c.e0();
                    if (c.S) c.k(factory);
                    else c.o0();
                    c1.j_2.F(c, alignment, policySetter);
                    c1.j_2.F(c, scope4, localsSetter);
                    t4.a_2.q(hash3, c, hashSetter, c, blockSetter);
                    c1.j_2.F(c, modifier3, modifierSetter);
                    z0.s4_2.b(
                        item2.title, null,
                        0L, 0L,
                        f3.s_2.j, 0L,
                        null,
                        0L, 2,
                        false, 2,
                        0, null,
                        c, 196608, 3120, 120798
                    );
                    long textColor = x1.u_2.c;
                    z0.s4_2.b(
                        item2.artist,
                        null,
                        textColor, 0L,
                        null, 0L,
                        null,
                        0L, 2,
                        false, 1,
                        0,
                        ((z0.x4_2) c.j(z0.y4_2.a)).l,
                        c, 384, 3120, 55290
                    );
                    c.p(true);
                    boolean selected2 = c.f(selectPlaylist) | c.f(item2);
                    Object itemClick = c.P();
                    if (selected2 || itemClick == empty) {
                        itemClick = new ForwardCallback(selectPlaylist, item2, 5);
                        c.l0(itemClick);
                    }
                    md.a_2 onClicked = (md.a_2) itemClick;
                    // In kind 1 and the default kind, context must be a Context.
                    k1.f_2 icon = k1.k.c(1719478335, new ActionsBarContent((Context) context, 0), c);
                    z0.k3.f(onClicked, null, selected, null, icon, c, 196608, 30);
                    c.p(true);
                    c.p(true);
                    c.p(false);
                } else {
                    c.V();
                }
                return unit;
            }
            default: {
                f0.c_2 item = (f0.c_2) scope;
                int intValue = ((Number) index).intValue();
                c1.t_2 c = (c1.t_2) composer;
                int changed2 = ((Number) changed).intValue();
                c1.m1_2 compact = (c1.m1_2) owner;
                c1.e1_2 selectedHealth = (c1.e1_2) state;
                int changed3;
                if ((changed2 & 6) == 0) {
                    changed3 = changed2 | (!c.f(item) ? 2 : i2);
                } else {
                    changed3 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    changed3 |= c.d(intValue) ? 32 : 16;
                }
                if (c.S(changed3 & 1, (changed3 & 0x93) != 146)) {
                    // Here each row is a Number. intValue2 is the value the chip shows; intValue
                    // is the row position that is compared and stored.
                    int intValue2 = ((Number) tracks.get(intValue)).intValue();
                    c.a0(-1953616417);
                    // A chip shows as selected only while the boolean holder is false and the
                    // stored index equals this row's position.
                    boolean isSelected = !((Boolean) selectedHealth.getValue()).booleanValue() && compact.h() == intValue;
                    boolean buttonClick = c.f(selectedHealth) | c.f(compact);
                    // True when (changed3 & 48) == 32. It is also true when ((changed3 & 112) ^
                    // 48) exceeds 32 and c.d(intValue) holds. For example, bits 0 give 48 and
                    // defer to c.d, while bits 16 give 32 and yield false.
                    boolean indexChanged = (((changed3 & 112) ^ 48) <= 32 || !c.d(intValue)) && (changed3 & 48) != 32 ? false : b;
                    Object remembered = c.P();
                    if (buttonClick || indexChanged || remembered == empty) {
                        // Rebuilt when either holder or the index changes, so the action never
                        // keeps a stale index.
                        remembered = new ResetAndSelectAction(intValue, selectedHealth, compact);
                        c.l0(remembered);
                    }
                    md.a_2 toggleClick = (md.a_2) remembered;
                    k1.f_2 icon = k1.k.c(883117952, new CapitalizedMessage((Context) context, intValue2), c);
                    float CHIP = z0.y0_2.a;
                    long surface = ColorTokens.surface;
                    z0.k0_2.a(isSelected, toggleClick, icon, null, false, null, z0.y0_2.a(x1.u_2.c(0.18f, surface), surface, c), null, null, c, 384, 3832);
                    c.p(false);
                } else {
                    c.V();
                }
                return unit;
            }
        }
    }
}
