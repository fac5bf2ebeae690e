/*
 * Shows purchasable products as rows of title, price and description in a RecyclerView.
 * PurchaseObserver refills the public items list and then calls notifyDataSetChanged, and each row
 * is a PurchaseViewHolder.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilarix.smartnotes.R;

import billing.ProductInfo;

import java.util.ArrayList;
import java.util.Objects;

public final class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<ProductInfo> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates PurchaseViewHolder
        // instances.
        final PurchaseViewHolder viewHolder = (PurchaseViewHolder) holder;
        final ProductInfo item = items.get(position);
        final String title = item.title;
        viewHolder.titleView.setText(title);
        // A product without a one-time offer makes requireNonNull throw a NullPointerException
        // during binding, so only products with such an offer can go into items.
        viewHolder.priceView.setText(Objects.requireNonNull(item.oneTimeOffer()).formattedPrice);
        viewHolder.descriptionView.setText(item.description);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.purchase_row_item, parent, false);
        return new PurchaseViewHolder(view);
    }

}
