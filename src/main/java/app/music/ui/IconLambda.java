/*
 * Bundles thirty unrelated zero-argument factories into one class and chooses the body by the
 * variant given at construction. The bodies cover initial Compose state values, ad-loading steps,
 * shared singletons, a serial descriptor for kotlin.Unit, two fixed loader lists, audio attributes
 * and seven stroked vector icons. Each invoke runs its body afresh, so the icon, map and
 * descriptor variants return a new object on every call.
 */
package app.music.ui;

import android.media.AudioAttributes;

import ads.pacing.AdManager;
import ads.pacing.RemoteAdConfig;
import dev.magicapps.music_vk.prototype.PrototypeApplication;
import theme.IconPaint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

public final class IconLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 28 have their own cases; every other value, negative ones included, reaches the
     * default branch and builds the repeat icon.
     */
    public final int variant;

    public IconLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Whatever serializer is passed, this constructor selects variant 9, the kotlin.Unit
     * descriptor.
     */
    public IconLambda(kotlinx.serialization.internal.ObjectSerializer serializer) {
        this.variant = 9;
    }

    @Override // md.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 2 run the same body, and variant 7 repeats it with a string in
                // place of Boolean.FALSE.
                return c1.j_2.z(Boolean.FALSE);
            case 1:
                // Variant 1 only releases the ad manager's busy state through resetBusy.
                AdManager.resetBusy();
                return yc.y_2.a;
            case 2:
                return c1.j_2.z(Boolean.FALSE);
            case 3:
                // Returns the current value of Placeholders.placeholder, cast to Placeholder.
                return (Placeholder) Placeholders.placeholder.getValue();
            case 4:
                // Reads the current long in ZeroSizeHolder.ZERO on each call, so later writes to
                // that shared state show up here.
                return ZeroSizeHolder.ZERO.getLongValue();
            case 5: {
                int initialValue = PrototypeApplication.initialValue;
                RemoteAdConfig config = AdManager.getConfigStore();
                // The preload is marked as requested before anything else runs. The interstitial
                // is then loaded only while ads are enabled, and preloadIfNeeded runs in either
                // case.
                AdManager.preloadRequested = true;
                if (AdManager.isAdsEnabled()) {
                    AdManager.interstitial.load();
                }
                AdManager.preloadIfNeeded();
                return yc.y_2.a;
            }
            case 6:
                // Variant 6 does nothing and returns the same value as the action variants.
                return yc.y_2.a;
            case 7:
                return c1.j_2.z("");
            case 8:
                // Each call makes a fresh int snapshot state that starts at zero.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 9: {
                // Builds a descriptor named kotlin.Unit with kind OBJECT and no type parameters.
                // Either check below throws IllegalArgumentException before any builder is made.
                kotlinx.serialization.descriptors.SerialKind unitKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters = new kotlinx.serialization.descriptors.SerialDescriptor[0];
                if (vd.j_2.a0("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (unitKind.equals(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlin.Unit");
                // The element count passed here is the size of the builder's element-name list,
                // and the empty type-parameter array goes through zc.m_2.d0.
                return new kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlin.Unit", unitKind, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(), zc.m_2.d0(typeParameters), descriptorBuilder);
            }
            case 10:
                // Each call wraps a new empty LinkedHashMap, so no two results share storage.
                return new n1.d_2(new LinkedHashMap<>());
            case 11: {
                androidx.compose.runtime.CompositionLocal local = n1.h_2.a;
                return null;
            }
            case 12:
                // Variants 12 to 16 each return the static field b of a different ne class.
                return ne.c0_2.b;
            case 13:
                return ne.u_2.b;
            case 14:
                return ne.r_2.b;
            case 15:
                return ne.z_2.b;
            case 16:
                return ne.h_2.b;
            case 17: {
                androidx.compose.runtime.CompositionLocal local = p1.e_2.a;
                return null;
            }
            case 18: {
                androidx.compose.runtime.CompositionLocal local = p1.g_2.a;
                return null;
            }
            case 19: {
                Iterator iterator;
                try {
                    // The iterator comes from a fixed one-element array holding a new
                    // OkHttpNetworkFetcherServiceLoaderTarget. Any Throwable raised while building
                    // it is rethrown as ServiceConfigurationError, with the original kept as the
                    // cause.
                    iterator = Arrays.asList(new coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget[]{new coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget()}).iterator();
                } catch (Throwable error) {
                    throw new ServiceConfigurationError(error.getMessage(), error);
                }
                // The iterator passes through ud.m_2.e0, then l0, then t8.f_2.G, and that final
                // result is returned.
                return t8.f_2.G(ud.m_2.l0(ud.m_2.e0(iterator)));
            }
            case 20: {
                Iterator iterator;
                try {
                    // Same shape as variant 19, but over an empty array of
                    // DecoderServiceLoaderTarget, so the iterator yields no elements.
                    iterator = Arrays.asList(new coil3.util.DecoderServiceLoaderTarget[0]).iterator();
                } catch (Throwable error) {
                    throw new ServiceConfigurationError(error.getMessage(), error);
                }
                return t8.f_2.G(ud.m_2.l0(ud.m_2.e0(iterator)));
            }
            case 21:
                // Builds a new AudioAttributes with fixed usage and content type codes on every
                // call.
                return new AudioAttributes.Builder().setUsage(13).setContentType(4).build();
            case 22: {
                androidx.compose.runtime.CompositionLocal local = r0.f_2.a;
                return null;
            }
            case 23: {
                // Icon variants 23 to 28 and the default share one recipe. Each starts a d2.e_2
                // builder with the icon's name and four 24.0f values, takes the shared IconPaint
                // brush and a set of path nodes, calls d2.e_2.a with 2.2f and the other fixed
                // numbers, and returns builder.b().
                d2.e_2 builder = new d2.e_2("bc_play", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                androidx.compose.ui.graphics.Brush brush = IconPaint.brush;
                int fillType = d2.i0_2.a;
                ArrayList nodes = new ArrayList(32);
                // The play shape is a triangle. It runs from (6.8, 4.8) to the tip at (19.2,
                // 12.0), where 12.0 is the midpoint of the 4.8 to 19.2 span, then back to (6.8,
                // 19.2), and d2.k.c follows.
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(6.8f, 4.8f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(19.2f, 12.0f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(6.8f, 19.2f));
                nodes.add(d2.k.c);
                // Play is the only icon that passes the brush in both slots; every other icon
                // passes null in the first slot.
                d2.e_2.a(builder, nodes, brush, brush, 2.2f, 1, 1, 4.0f);
                return builder.b();
            }
            case 24: {
                d2.e_2 builder = new d2.e_2("bc_grid_view", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                androidx.compose.ui.graphics.Brush brush = IconPaint.brush;
                int fillType = d2.i0_2.a;
                d2.g_2 path = new d2.g_2(0);
                // Four blocks of calls share one pattern, and each ends with k(). The blocks start
                // at (6.5, 4.5), (15.5, 4.5), (6.5, 13.5) and (15.5, 13.5), so the right column is
                // offset by 9 in x and the lower row by 9 in y.
                path.s(6.5f, 4.5f);
                path.q(8.5f, 4.5f);
                path.i(2.0f, 2.0f, 2.0f, 2.0f, false);
                path.q(10.5f, 8.5f);
                path.i(2.0f, 2.0f, -2.0f, 2.0f, false);
                path.q(6.5f, 10.5f);
                path.i(2.0f, 2.0f, -2.0f, -2.0f, false);
                path.q(4.5f, 6.5f);
                path.i(2.0f, 2.0f, 2.0f, -2.0f, false);
                path.k();
                path.s(15.5f, 4.5f);
                path.q(17.5f, 4.5f);
                path.i(2.0f, 2.0f, 2.0f, 2.0f, false);
                path.q(19.5f, 8.5f);
                path.i(2.0f, 2.0f, -2.0f, 2.0f, false);
                path.q(15.5f, 10.5f);
                path.i(2.0f, 2.0f, -2.0f, -2.0f, false);
                path.q(13.5f, 6.5f);
                path.i(2.0f, 2.0f, 2.0f, -2.0f, false);
                path.k();
                path.s(6.5f, 13.5f);
                path.q(8.5f, 13.5f);
                path.i(2.0f, 2.0f, 2.0f, 2.0f, false);
                path.q(10.5f, 17.5f);
                path.i(2.0f, 2.0f, -2.0f, 2.0f, false);
                path.q(6.5f, 19.5f);
                path.i(2.0f, 2.0f, -2.0f, -2.0f, false);
                path.q(4.5f, 15.5f);
                path.i(2.0f, 2.0f, 2.0f, -2.0f, false);
                path.k();
                path.s(15.5f, 13.5f);
                path.q(17.5f, 13.5f);
                path.i(2.0f, 2.0f, 2.0f, 2.0f, false);
                path.q(19.5f, 17.5f);
                path.i(2.0f, 2.0f, -2.0f, 2.0f, false);
                path.q(15.5f, 19.5f);
                path.i(2.0f, 2.0f, -2.0f, -2.0f, false);
                path.q(13.5f, 15.5f);
                path.i(2.0f, 2.0f, 2.0f, -2.0f, false);
                path.k();
                // Unlike play, the nodes here come from path.b rather than a hand-built list.
                d2.e_2.a(builder, path.b, null, brush, 2.2f, 1, 1, 4.0f);
                return builder.b();
            }
            case 25: {
                d2.e_2 builder = new d2.e_2("bc_search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                androidx.compose.ui.graphics.Brush brush = IconPaint.brush;
                int fillType = d2.i0_2.a;
                ArrayList nodes = new ArrayList(32);
                // The lens is two half arcs of radius 6.4. Starting at (4.6, 11.0), the first
                // relative arc moves 12.8 right to (17.4, 11.0) and the second returns, which
                // centres the circle at (11.0, 11.0). The separate MoveTo then starts the handle,
                // which runs from (15.9, 15.9) to (20.4, 20.4).
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(4.6f, 11.0f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(6.4f, 6.4f, 0.0f, true, true, 12.8f, 0.0f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(6.4f, 6.4f, 0.0f, true, true, -12.8f, 0.0f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(15.9f, 15.9f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(20.4f, 20.4f));
                d2.e_2.a(builder, nodes, null, brush, 2.2f, 1, 1, 4.0f);
                return builder.b();
            }
            case 26: {
                d2.e_2 builder = new d2.e_2("bc_list_view", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                androidx.compose.ui.graphics.Brush brush = IconPaint.brush;
                int fillType = d2.i0_2.a;
                d2.g_2 path = new d2.g_2(0);
                // Three rows of calls sit at y 6.5, 12.0 and 17.5, spaced 5.5 apart. Each row
                // pairs the x values 4.5 and 5.5, then 9.5 and 19.5.
                path.s(4.5f, 6.5f);
                path.q(5.5f, 6.5f);
                path.s(9.5f, 6.5f);
                path.q(19.5f, 6.5f);
                path.s(4.5f, 12.0f);
                path.q(5.5f, 12.0f);
                path.s(9.5f, 12.0f);
                path.q(19.5f, 12.0f);
                path.s(4.5f, 17.5f);
                path.q(5.5f, 17.5f);
                path.s(9.5f, 17.5f);
                path.q(19.5f, 17.5f);
                d2.e_2.a(builder, path.b, null, brush, 2.2f, 1, 1, 4.0f);
                return builder.b();
            }
            case 27: {
                d2.e_2 builder = new d2.e_2("bc_explore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                androidx.compose.ui.graphics.Brush brush = IconPaint.brush;
                int fillType = d2.i0_2.a;
                ArrayList nodes = new ArrayList(32);
                // The ring follows the search lens with radius 8.6: from (3.4, 12.0) the arcs span
                // 17.2 to (20.6, 12.0) and back, centring it at (12.0, 12.0). The four points
                // after it are symmetric about that centre, since (15.4, 8.6) mirrors (8.6, 15.4)
                // and (13.6, 13.6) mirrors (10.4, 10.4).
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(3.4f, 12.0f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(8.6f, 8.6f, 0.0f, true, true, 17.2f, 0.0f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(8.6f, 8.6f, 0.0f, true, true, -17.2f, 0.0f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(15.4f, 8.6f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(13.6f, 13.6f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(8.6f, 15.4f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(10.4f, 10.4f));
                nodes.add(d2.k.c);
                d2.e_2.a(builder, nodes, null, brush, 2.2f, 1, 1, 4.0f);
                return builder.b();
            }
            case 28: {
                d2.e_2 builder = new d2.e_2("bc_shuffle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                androidx.compose.ui.graphics.Brush brush = IconPaint.brush;
                int fillType = d2.i0_2.a;
                d2.g_2 path = new d2.g_2(0);
                // The first group runs from (3.4, 7.4) through (7.0, 7.4) and (16.6, 16.6) to
                // (20.6, 16.6). The groups starting at (18.1, 14.1) and (18.1, 4.9) meet the line
                // ends (20.6, 16.6) and (20.6, 7.4) with 2.5 offsets on either side.
                path.s(3.4f, 7.4f);
                path.q(7.0f, 7.4f);
                path.q(16.6f, 16.6f);
                path.q(20.6f, 16.6f);
                path.s(18.1f, 14.1f);
                path.q(20.6f, 16.6f);
                path.q(18.1f, 19.1f);
                path.s(3.4f, 16.6f);
                path.q(7.0f, 16.6f);
                path.q(9.8f, 13.9f);
                path.s(13.9f, 10.1f);
                path.q(16.6f, 7.4f);
                path.q(20.6f, 7.4f);
                path.s(18.1f, 4.9f);
                path.q(20.6f, 7.4f);
                path.q(18.1f, 9.9f);
                d2.e_2.a(builder, path.b, null, brush, 2.2f, 1, 1, 4.0f);
                return builder.b();
            }
            default: {
                d2.e_2 builder = new d2.e_2("bc_repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                androidx.compose.ui.graphics.Brush brush = IconPaint.brush;
                int fillType = d2.i0_2.a;
                d2.g_2 path = new d2.g_2(0);
                // Both i calls share the first arguments 4.4, 4.4 and move by +8.8 and then -8.8,
                // matching the vertical span from 7.6 to 16.4. The groups after k() sit at (15.4,
                // 7.6) and (8.6, 16.4), each with 1.9 offsets on either side.
                path.s(8.6f, 7.6f);
                path.q(15.4f, 7.6f);
                path.i(4.4f, 4.4f, 0.0f, 8.8f, false);
                path.q(8.6f, 16.4f);
                path.i(4.4f, 4.4f, 0.0f, -8.8f, false);
                path.k();
                path.s(13.5f, 5.7f);
                path.q(15.4f, 7.6f);
                path.q(13.5f, 9.5f);
                path.s(10.5f, 14.5f);
                path.q(8.6f, 16.4f);
                path.q(10.5f, 18.3f);
                d2.e_2.a(builder, path.b, null, brush, 2.2f, 1, 1, 4.0f);
                return builder.b();
            }
        }
    }
}
