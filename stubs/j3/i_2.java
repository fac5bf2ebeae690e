// Stand-in for Play Billing's ProductDetails, as PurchaseController reads it.
package j3;

import org.json.JSONObject;

/**
 * Product details: b is the product's JSON, d its type; a() gives the one-time offer.
 */
public class i_2 {

    public JSONObject b;

    public String d;

    public Offer offer;

    /** The one-time purchase offer, or null when the product has none. */
    public Offer a() {
        return offer;
    }

    /** A one-time purchase offer: b is its offer token. */
    public static class Offer {

        public String b;

        public String formattedPrice;
    }
}
