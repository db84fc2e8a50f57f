/*
 * Immutable tier record with value equality over all five fields and a toString in the form
 * WebTier(id=..., cups=..., priceTr=..., priceInt=..., url=...).
 */
package unnamed;

public final class WebTier {
    public final String id;
    public final int cups;
    public final String priceTr;
    public final String priceInt;
    public final String url;

    public WebTier(String id, int cups, String priceTr, String priceInt, String url) {
        // getClass() on id throws NullPointerException for a null id; the other strings are not
        // checked here, yet equals and hashCode dereference priceTr, priceInt and url.
        id.getClass();
        this.id = id;
        this.cups = cups;
        this.priceTr = priceTr;
        this.priceInt = priceInt;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebTier)) {
            return false;
        }
        WebTier webTier = (WebTier) obj;
        return Intrinsics.g(this.id, webTier.id) && this.cups == webTier.cups && this.priceTr.equals(webTier.priceTr) && this.priceInt.equals(webTier.priceInt) && this.url.equals(webTier.url);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, starting from id, then cups, priceTr and
        // priceInt, with the url hash added last; these are the same fields that equals compares.
        return this.url.hashCode() + Hashing.g(Hashing.g(Objects2.e(this.cups, this.id.hashCode() * 31, 31), 31, this.priceTr), 31, this.priceInt);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebTier(id=");
        sb.append(this.id);
        sb.append(", cups=");
        sb.append(this.cups);
        sb.append(", priceTr=");
        Hashing.m(sb, this.priceTr, ", priceInt=", this.priceInt, ", url=");
        return ErrorFactory.q(sb, this.url, ")");
    }
}
