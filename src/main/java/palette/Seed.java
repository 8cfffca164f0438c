/*
 * Immutable triple of color values with field-by-field equals, hash code and string form, built in
 * the same way as ArtworkPalette.
 */
package palette;

import format.ToStringHelper;
import graphics.Color;
import helpers.StringUtils;

public final class Seed {
    public final long dominant;
    public final long vibrant;
    public final long edge;

    public Seed(long dominant, long vibrant, long edge) {
        this.dominant = dominant;
        this.vibrant = vibrant;
        this.edge = edge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Seed)) {
            return false;
        }
        Seed seed = (Seed) obj;
        // Checked in the order dominant, vibrant, edge; the first mismatch returns false.
        if (!Color.equalsImpl(this.dominant, seed.dominant)) {
            return false;
        }
        if (!Color.equalsImpl(this.vibrant, seed.vibrant)) {
            return false;
        }
        if (!Color.equalsImpl(this.edge, seed.edge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // dominant's hash times 31 starts the chain, and accumulateHash folds in vibrant with 31.
        // edge's hash is added last, with no further multiply.
        int result = StringUtils.accumulateHash(Long.hashCode(this.dominant) * 31, 31, this.vibrant);
        return Long.hashCode(this.edge) + result;
    }

    @Override
    public final String toString() {
        String dominantText = Color.toStringImpl(this.dominant);
        String vibrantText = Color.toStringImpl(this.vibrant);
        String edgeText = Color.toStringImpl(this.edge);
        // Produces Seed(dominant=…, vibrant=…, edge=…) from the formatted colors.
        StringBuilder sb = ToStringHelper.start("Seed(dominant=", dominantText, ", vibrant=", vibrantText, ", edge=");
        return ToStringHelper.finish(sb, edgeText, ")");
    }
}
