/*
 * Holds a fixed lookup table from currency code to a CountryDiscount, which carries a two-letter
 * country code followed by four amounts given in that currency.
 */
package app.launcher;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class CurrencyPrices
{
    /**
     * Kotlin's mapOf gives a read-only map that keeps insertion order. Looking up a code not
     * listed, such as "USD", returns null.
     */
    public static final Map prices = MapsKt.mapOf(
        new Pair("BRL", new CountryDiscount("BR", 19.99, 55.64, 59.99, 167.02)),
        new Pair("IDR", new CountryDiscount("ID", 54990.0, 162137.9, 164990.0, 486738.31)),
        new Pair("INR", new CountryDiscount("IN", 120.0, 842.52, 360.0, 2529.26)),
        new Pair("MXN", new CountryDiscount("MX", 100.0, 200.67, 350.0, 602.42)),
        new Pair("PHP", new CountryDiscount("PH", 150.0, 587.72, 450.0, 1764.35)),
        new Pair("KRW", new CountryDiscount("KR", 10900.0, 13864.49, 32900.0, 41621.24)),
        new Pair("PLN", new CountryDiscount("PL", 19.99, 46.87, 59.99, 140.7)),
        new Pair("SGD", new CountryDiscount("SG", 9.98, 14.38, 29.98, 43.17)),
        new Pair("CNY", new CountryDiscount("CN", 49.98, 73.8, 139.98, 221.56))
    );
}
