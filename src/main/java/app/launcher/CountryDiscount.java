/*
 * Computes a country's discount as the smaller of two ratios, one from localized prices and one
 * from euro-cent prices, and rejects any result that is not positive. Equality and hashing use
 * only the country code and that discount, not the four input prices.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * The smaller of a country's local and reference discounts.
 *
 * @param countryCode Country code for the discount.
 */
public final class CountryDiscount {
    public final String countryCode;
    public final double minLocalizationDiscount;

    public CountryDiscount(
        String countryCode,
        double minLocalizedPrice,
        double maxLocalizedBasePrice,
        double minPriceEurCents,
        double maxBasePriceEurCents
    ) {
        // Each term is one minus the minimum over the base maximum; e.g. local 8/10 gives 0.2 and
        // euro 900/1000 gives 0.1, so 0.1 is kept. A term of 0/0 is NaN, which makes the minimum
        // NaN.
        final double discount = Double.min(
            1.0 - (minLocalizedPrice / maxLocalizedBasePrice),
            1.0 - (minPriceEurCents / maxBasePriceEurCents)
        );
        this.countryCode = countryCode;
        this.minLocalizationDiscount = discount;

        // The negated comparison rejects NaN as well as zero (equal prices) and any negative
        // value, after the fields are already assigned.
        if (!(minLocalizationDiscount > 0.0)) {
            throw new IllegalArgumentException(
                "discount being negative means it actually was a price increase".toString()
            );
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountryDiscount)) {
            return false;
        }
        CountryDiscount other = (CountryDiscount) o;
        if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        return Double.compare(minLocalizationDiscount, other.minLocalizationDiscount) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the code's hash with the discount's 64 bits folded to 32, the same
        // folding Double.hashCode uses.
        int result = countryCode.hashCode() * 31;
        long bits = Double.doubleToLongBits(minLocalizationDiscount);
        return result + (int) (bits ^ bits >>> 32);
    }

    @Override
    public final String toString() {
        return "CountryDiscount(countryCode=" + countryCode + ", minLocalizationDiscount="
                + minLocalizationDiscount + ")";
    }
}
