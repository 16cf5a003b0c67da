/*
 * Binds each Products entry's name and image resource into an item_product row, and on a tap
 * starts ProductDescriptionActivity for a result. The adapter keeps the caller's list by
 * reference. The description screen is given only an index and openType, so the index is all that
 * identifies the product.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.ProductDescriptionActivity;
import com.peltador.homeloan.model.Products;

import java.util.ArrayList;

/**
 * The loan products list. A tap opens the product's page with its list position and the list's
 * openType; when that page ends with RESULT_OK (a lead went in) the list closes too.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {
    public final ArrayList<Products> products;
    public final Activity activity;
    public final int openType;

    public ProductAdapter(ArrayList products, Activity activity, int openType) {
        this.products = products;
        this.activity = activity;
        this.openType = openType;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater.from(activity).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        Products product = products.get(position);
        holder.name.setText(product.getProductName());
        holder.image.setImageResource(product.getProductImage());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ProductDescriptionActivity.class);
            // The position is read when the row is tapped, not captured at bind time, so it
            // follows moves made since binding; it is RecyclerView.NO_POSITION (-1) while the row
            // has no current position.
            intent.putExtra("position", holder.getAdapterPosition());
            intent.putExtra("opentype", openType);
            // The activity, not a fragment, starts the request, so the result arrives in that
            // activity's onActivityResult under REQUEST_CODE_FINISH.
            activity.startActivityForResult(intent, AppConstants.REQUEST_CODE_FINISH);
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ProductHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        /**
         * The views are found once per holder, so binding only sets values.
         */
        public ProductHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.productImage);
            name = itemView.findViewById(R.id.productName);
        }
    }
}
