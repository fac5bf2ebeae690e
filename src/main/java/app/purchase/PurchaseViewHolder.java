/*
 * Holds the title, price and description views of one purchase row, looked up once from the row
 * layout.
 */
package app.purchase;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brilarix.smartnotes.R;

public final class PurchaseViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatTextView titleView;

    public final AppCompatTextView priceView;

    public final AppCompatTextView descriptionView;

    public PurchaseViewHolder(final View view) {
        super(view);
        titleView = view.findViewById(R.id.purchaseTitle);
        priceView = view.findViewById(R.id.purchasePrice);
        descriptionView = view.findViewById(R.id.purchaseDescription);
        // Every row gets action 0, so tapping a row only shows the continue hint snackbar.
        view.setOnClickListener(new PurchaseClickListener(0));
    }

}
