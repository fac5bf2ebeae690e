/*
 * List of purchasable product ids, holding one id from construction.
 */
package app.purchase;

import java.util.ArrayList;

public final class ProductIdList extends ArrayList<String> {

    public ProductIdList() {
        add("note_app_blaze_32456789");
    }

}
