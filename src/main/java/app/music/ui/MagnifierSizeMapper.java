/*
 * Connects layout sizes and a magnifier to a MutableState through one-argument callbacks. Variant
 * 0 stores a measured height, and variant 2 converts a packed DpSize to pixels and stores that.
 * Variant 1 builds a platform magnifier whose size callback is a variant 2 mapper over the same
 * density and state.
 */
package app.music.ui;

import android.os.Build;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import n3.UnitKt;

public final class MagnifierSizeMapper implements Function1 {

    public final int variant;

    public final Density density;

    public final MutableState state;

    public MagnifierSizeMapper(Density density, MutableState state, int variant) {
        this.variant = variant;
        this.density = density;
        this.state = state;
    }

    @Override // md.c_2
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                // IntSize keeps width in the high 32 bits and height in the low 32, so the mask
                // keeps only the height; for a 400 by 200 size it yields 200.
                int height = (int) (((IntSize) value).getPackedValue() & 4294967295L);
                this.state.setValue(UnitKt.boxDp(UnitKt.T(this.density, height)));
                return yc.y_2.a;
            }
            case 1: {
                Function0 sourceCenter = (Function0) value;
                a0.g0_2 center = new a0.g0_2(3, sourceCenter);
                // This mapper reuses the current density and state, so sizes reported by the
                // magnifier land in this mapper's own state.
                MagnifierSizeMapper sizeMapper = new MagnifierSizeMapper(this.density, this.state, 2);
                if (!y.v0_2.a()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // Once the check above has passed, API level 28 exactly gets the Api28 factory and
                // any later level gets the Api29 one.
                PlatformMagnifierFactory platform = Build.VERSION.SDK_INT == 28 ? PlatformMagnifierFactoryApi28Impl.INSTANCE : PlatformMagnifierFactoryApi29Impl.INSTANCE;
                return y.v0_2.a() ? y.r0_2.create(center, sizeMapper, platform) : q1.p_2.b;
            }
            default: {
                Density density = this.density;
                long packedSize = UnitKt.packedDpSize(value);
                float width = Float.intBitsToFloat((int) (packedSize >> 32));
                float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                // The converted dimensions are repacked with width high and height low. Masking
                // the height stops a negative value's sign bits from overwriting the width, so 300
                // and 150 give (300 << 32) | 150.
                long pixelSize = (long) UnitKt.s0(density, width) << 32 | UnitKt.s0(density, height) & 4294967295L;
                this.state.setValue(UnitKt.boxIntSize(pixelSize));
                return yc.y_2.a;
            }
        }
    }
}
