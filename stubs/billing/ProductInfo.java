// Stand-in for Play Billing's ProductDetails, as the purchase screen reads it.
package billing;

import org.json.JSONObject;

/**
 * A product's details parsed from its JSON: id, type, title, description, tokens and the one-time
 * offer with its formatted price.
 */
public class ProductInfo extends j3.i_2 {

    public final JSONObject json;

    public final String productId;

    public final String productType;

    public final String title;

    public final String description;

    public final String detailsToken;

    public final String serializedDocId;

    public ProductInfo(String jsonText) throws org.json.JSONException {
        json = new JSONObject(jsonText);
        productId = json.optString("productId");
        productType = json.optString("type");
        title = json.optString("title");
        description = json.optString("description");
        detailsToken = json.optString("skuDetailsToken");
        serializedDocId = json.optString("serializedDocid");
        b = json;
        d = productType;
        JSONObject offerJson = json.optJSONObject("oneTimePurchaseOfferDetails");
        if (offerJson != null) {
            offer = new Offer();
            offer.b = offerJson.optString("offerIdToken");
            offer.formattedPrice = offerJson.optString("formattedPrice");
        }
    }

    public Offer oneTimeOffer() {
        return a();
    }
}
