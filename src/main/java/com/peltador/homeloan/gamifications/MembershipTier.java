/*
 * Maps a cumulative amount to one of four fixed membership tiers. Each tier is a singleton
 * subclass that carries a display label, a gradient drawable resource and three ARGB colors for
 * gradient stops. fromAmount delegates to the shared Companion instance, whose findTier tests
 * thresholds from the highest down, so the first match wins. Amounts below the lowest threshold
 * yield null, so callers must handle having no tier.
 */
package com.peltador.homeloan.gamifications;

import com.peltador.homeloan.R;

public abstract class MembershipTier {

    public final String label;
    public final int backgroundRes;
    /**
     * Colors are held as longs. The L suffix keeps literals such as 0xFF1F5F84L positive, whereas
     * the same value written as an int literal would be negative.
     */
    public final long startColor;
    public final long midColor;
    public final long endColor;

    public MembershipTier(String label, int backgroundRes, long startColor, long midColor, long endColor) {
        this.label = label;
        this.backgroundRes = backgroundRes;
        this.startColor = startColor;
        this.midColor = midColor;
        this.endColor = endColor;
    }

    public final long getStartColor() {
        return startColor;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    public final String getLabel() {
        return label;
    }

    public static final class PlatinumTier extends MembershipTier {
        public static final PlatinumTier INSTANCE = new PlatinumTier();

        public PlatinumTier() {
            super("Platinum",
                    R.drawable.gradient_platinum_vertical,
                    0xFF1F5F84L,
                    0xFFB5E2FAL,
                    0xFFB5E2FAL);
        }
    }

    public static final class SilverTier extends MembershipTier {
        public static final SilverTier INSTANCE = new SilverTier();

        public SilverTier() {
            super("Silver",
                    R.drawable.gradient_silver_vertical,
                    0xFF807A7AL,
                    0xFFC2C1C2L,
                    0xFFEEECECL);
        }
    }

    public static final class GoldTier extends MembershipTier {
        public static final GoldTier INSTANCE = new GoldTier();

        public GoldTier() {
            super("Gold",
                    R.drawable.gradient_gold_vertical,
                    0xFF946D23L,
                    0xFFC8A664L,
                    0xFFC8A664L);
        }
    }

    public static final class DiamondTier extends MembershipTier {
        public static final DiamondTier INSTANCE = new DiamondTier();

        public DiamondTier() {
            super("Diamond",
                    R.drawable.gradient_diamond_vertical,
                    0xFF7C449CL,
                    0xFFBC8AD7L,
                    0xFFBC8AD7L);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Every threshold is strictly greater except Silver's, which is inclusive. So 2_500_000
         * gives Platinum, 1_500_000 gives Gold, 100_000 gives Silver, and 99_999 or any negative
         * amount gives null.
         */
        public final MembershipTier findTier(long totalAmount) {
            return  totalAmount > 2_500_000 ? DiamondTier.INSTANCE:
                    totalAmount > 1_500_000 ? PlatinumTier.INSTANCE:
                    totalAmount > 750_000 ? GoldTier.INSTANCE:
                    totalAmount >= 100_000 ? SilverTier.INSTANCE:
                    null;
        }
    }

    /**
     * Created eagerly so that fromAmount can be called statically without any setup.
     */
    public static final Companion companion = new Companion();

    public static final MembershipTier fromAmount(long totalAmount) {
        return companion.findTier(totalAmount);
    }
}
