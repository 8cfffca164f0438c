package app.music.ui;

import android.os.Build;

public final class MagnifierSizeMapper implements md.c_2 {

    public final int variant;

    public final n3.c_2 density;

    public final c1.e1_2 state;

    public MagnifierSizeMapper(n3.c_2 density, c1.e1_2 state, int variant) {
        this.variant = variant;
        this.density = density;
        this.state = state;
    }

    @Override // md.c_2
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                // The low 32 bits of the packed value hold the height.
                int height = (int) (((n3.l_2) value).a & 4294967295L);
                this.state.setValue(new n3.f_2(this.density.T(height)));
                return yc.y_2.a;
            }
            case 1: {
                md.a_2 sourceCenter = (md.a_2) value;
                a0.g0_2 center = new a0.g0_2(3, sourceCenter);
                MagnifierSizeMapper sizeMapper = new MagnifierSizeMapper(this.density, this.state, 2);
                if (!y.v0_2.a()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API 28 gets one platform value, and later levels get the other.
                y.k1_2 platform = Build.VERSION.SDK_INT == 28 ? y.k1_2.b : y.k1_2.c;
                return y.v0_2.a() ? new y.r0_2(center, sizeMapper, platform) : q1.p_2.b;
            }
            default: {
                n3.c_2 density = this.density;
                long packedSize = ((n3.h_2) value).a;
                // The size packs width in the high 32 bits and height in the low 32, as float
                // bits. The pixel result is repacked in the same layout.
                float width = Float.intBitsToFloat((int) (packedSize >> 32));
                float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                long pixelSize = (long) density.s0(width) << 32 | density.s0(height) & 4294967295L;
                this.state.setValue(new n3.l_2(pixelSize));
                return yc.y_2.a;
            }
        }
    }
}
