/*
 * Immutable holder for seven long color values, each named for the role it plays. It is compared,
 * hashed and printed field by field through the Color helpers, covering all seven fields in
 * declaration order.
 */
package palette;

import format.ToStringHelper;
import graphics.Color;
import helpers.StringUtils;

public final class ArtworkPalette {
    public final long background;
    public final long wash;
    public final long elevated;
    public final long accent;
    public final long onBackground;
    public final long onBackgroundVariant;
    public final long divider;

    /**
     * Stores the seven colors in field order without any check or conversion.
     */
    public ArtworkPalette(long background, long wash, long elevated, long accent, long onBackground, long onBackgroundVariant, long divider) {
        this.background = background;
        this.wash = wash;
        this.elevated = elevated;
        this.accent = accent;
        this.onBackground = onBackground;
        this.onBackgroundVariant = onBackgroundVariant;
        this.divider = divider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtworkPalette)) {
            return false;
        }
        ArtworkPalette artworkPalette = (ArtworkPalette) obj;
        // Fields are compared with Color.equalsImpl in declaration order, stopping at the first
        // one that differs.
        if (!Color.equalsImpl(this.background, artworkPalette.background)) {
            return false;
        }
        if (!Color.equalsImpl(this.wash, artworkPalette.wash)) {
            return false;
        }
        if (!Color.equalsImpl(this.elevated, artworkPalette.elevated)) {
            return false;
        }
        if (!Color.equalsImpl(this.accent, artworkPalette.accent)) {
            return false;
        }
        if (!Color.equalsImpl(this.onBackground, artworkPalette.onBackground)) {
            return false;
        }
        if (!Color.equalsImpl(this.onBackgroundVariant, artworkPalette.onBackgroundVariant)) {
            return false;
        }
        if (!Color.equalsImpl(this.divider, artworkPalette.divider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: background's hash times 31 starts it, and accumulateHash folds in
        // the five middle fields with 31. divider's hash is added last, with no further multiply.
        int result = Long.hashCode(this.background) * 31;
        result = StringUtils.accumulateHash(result, 31, this.wash);
        result = StringUtils.accumulateHash(result, 31, this.elevated);
        result = StringUtils.accumulateHash(result, 31, this.accent);
        result = StringUtils.accumulateHash(result, 31, this.onBackground);
        result = StringUtils.accumulateHash(result, 31, this.onBackgroundVariant);
        return Long.hashCode(this.divider) + result;
    }

    @Override
    public final String toString() {
        // Each color is formatted first. The builder then alternates labels and values, giving
        // ArtworkPalette(background=…, wash=…, …, divider=…).
        String backgroundText = Color.toStringImpl(this.background);
        String washText = Color.toStringImpl(this.wash);
        String elevatedText = Color.toStringImpl(this.elevated);
        String accentText = Color.toStringImpl(this.accent);
        String onBackgroundText = Color.toStringImpl(this.onBackground);
        String onBackgroundVariantText = Color.toStringImpl(this.onBackgroundVariant);
        String dividerText = Color.toStringImpl(this.divider);
        StringBuilder sb = ToStringHelper.start("ArtworkPalette(background=", backgroundText, ", wash=", washText, ", elevated=");
        StringUtils.append(sb, elevatedText, ", accent=", accentText, ", onBackground=");
        StringUtils.append(sb, onBackgroundText, ", onBackgroundVariant=", onBackgroundVariantText, ", divider=");
        return ToStringHelper.finish(sb, dividerText, ")");
    }
}
