/*
 * Immutable value pairing a SearchEngine with a query string, with equality, hashing and text form
 * all based on both fields.
 */
package app.launcher;

public final class DeepSearch {
    public final SearchEngine searchEngine;
    public final String query;

    public DeepSearch(SearchEngine searchEngine, String query) {
        this.searchEngine = searchEngine;
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeepSearch)) return false;
        DeepSearch that = (DeepSearch) other;

        if (!Equality.areEqual(this.searchEngine, that.searchEngine))
            return false;
        if (!Equality.areEqual(this.query, that.query))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes as 31 times the engine hash plus the query hash, so two objects
        // that equals accepts get the same hash.
        int i = this.searchEngine.hashCode() * 31;
        return this.query.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "DeepSearch(searchEngine=" + searchEngine + ", query=" + this.query + ")";
    }
}
