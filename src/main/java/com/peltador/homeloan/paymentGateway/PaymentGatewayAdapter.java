/*
 * Shows a list of payment methods in a RecyclerView, one card per GatewayChildResponse with its
 * name and logo. A tapped card is reported to the supplied PaymentClickListener, along with the
 * adapter's context. The adapter reads the caller's list directly, so the item count and bound
 * data follow that list's current contents. Each bind installs a fresh click handler that captures
 * the item bound at that moment.
 */
package com.peltador.homeloan.paymentGateway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.network.response.GatewayChildResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public final class PaymentGatewayAdapter extends RecyclerView.Adapter<PaymentGatewayAdapter.PaymentViewHolder> {
    public final Context context;
    public final List<GatewayChildResponse> items;
    public final PaymentClickListener clickListener;

    public interface PaymentClickListener {
        void onPaymentSelected(GatewayChildResponse paymentItem, Context context);

        /**
         * Nothing in this adapter calls it; the click handler calls onPaymentSelected on the
         * listener directly.
         */
        abstract class PaymentSelectionHelper {

            // Default implementation of onPaymentSelected; does nothing.
            public static void dispatchPaymentSelected(
                    PaymentClickListener callback,
                    GatewayChildResponse paymentItem,
                    Context context
            ) {
            }
        }
    }

    /**
     * Because the list is shared, a caller that changes it must notify the adapter, for example
     * with notifyDataSetChanged, before RecyclerView asks for positions again.
     */
    public PaymentGatewayAdapter(Context context,
                                 List<GatewayChildResponse> mList,
                                 PaymentClickListener onClick) {
        this.context = context;
        this.items = mList;      // keep reference (no copy)
        this.clickListener = onClick;
    }

    @Override
    @NonNull
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. The
        // parent is still passed so the card's layout params come from it.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_gateway_cardview, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(@NonNull PaymentViewHolder holder, int position) {
        final GatewayChildResponse response = items.get(position);

        // Bind
        holder.getTitleView().setText(response.getPaymentMethodName());
        // Glide is started with the adapter's context, so the image load is tied to that context's
        // lifecycle rather than to the item view.
        Glide.with(context)
                .load(response.getPaymentLogo())
                .into(holder.getLogoView());

        // Click
        holder.getContainer().setOnClickListener(v ->
                clickListener.onPaymentSelected(response, context)
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ImageView logoView;
        @NonNull
        public final TextView titleView;
        @NonNull
        public final ConstraintLayout container;

        /**
         * super stores the view in the inherited itemView field, which the lookups below use. The
         * card layout must contain the three ids with these view types, or the casts throw
         * ClassCastException.
         */
        public PaymentViewHolder(@NonNull View ItemView) {
            super(ItemView);
            View ivPaymentImg = ((View) itemView.findViewById(R.id.ivPaymentImg));
            this.logoView = (ImageView) ivPaymentImg;
            View tvPaymentTitle = ((View) itemView.findViewById(R.id.tvPaymentTitle));
            this.titleView = (TextView) tvPaymentTitle;
            View clPayment = ((View) itemView.findViewById(R.id.clPayment));
            this.container = (ConstraintLayout) clPayment;
        }

        @NonNull
        public final ImageView getLogoView() {
            return this.logoView;
        }

        @NonNull
        public final ConstraintLayout getContainer() {
            return this.container;
        }

        @NonNull
        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}
