/*
 * Value type grouping four int resource ids for one quotation: author name, author job, quote text
 * and author icon. Equality, hashing and the text form all use all four fields.
 */
package app.launcher;

public final class QuoteResources {
    public final int authorNameRes;
    public final int authorJobRes;
    public final int quoteRes;
    public final int authorIconRes;

    public QuoteResources(int authorNameRes, int authorJobRes, int quoteRes, int authorIconRes) {
        this.authorNameRes = authorNameRes;
        this.authorJobRes = authorJobRes;
        this.quoteRes = quoteRes;
        this.authorIconRes = authorIconRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuoteResources)) return false;
        QuoteResources that = (QuoteResources) other;
        return authorNameRes == that.authorNameRes
            && authorJobRes == that.authorJobRes
            && quoteRes == that.quoteRes
            && authorIconRes == that.authorIconRes;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash, and ints wrap on overflow. For ids 1, 2, 3, 4: 1*31+2=33,
        // then 33*31+3=1026, then 1026*31+4=31810.
        return ((authorNameRes * 31 + authorJobRes) * 31
            + quoteRes) * 31
            + authorIconRes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form labels itself SingleQuotation, not with the class name.
        sb.append("SingleQuotation(authorNameRes=");
        sb.append(authorNameRes);
        sb.append(", authorJobRes=");
        sb.append(authorJobRes);
        sb.append(", quoteRes=");
        sb.append(quoteRes);
        sb.append(", authorIconRes=");
        sb.append(authorIconRes);
        sb.append(")");
        return sb.toString();
    }
}
