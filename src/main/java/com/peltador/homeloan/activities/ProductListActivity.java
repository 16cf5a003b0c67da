/*
 * Lists the loan products in a RecyclerView. onCreate reads the "openType" extra, builds the
 * product list from string and drawable resources, and hands the list, the activity and openType
 * to ProductAdapter. The back button finishes the screen, and a RESULT_OK reply to
 * REQUEST_CODE_FINISH closes it too.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.Products;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.ProductAdapter;

public class ProductListActivity extends MasterActivity implements View.OnClickListener {
    public Activity activity;
    public TextView headerTitle, tagTitle;
    public RecyclerView productRecycler;
    public ProductAdapter adapter;
    public int openType = 0;
    /**
     * Raw list of Products filled by loadProducts; the adapter is given this same list.
     */
    public ArrayList products = new ArrayList<>();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes without setting a result of its own, so this screen's caller receives the default
        // RESULT_CANCELED.
        if (requestCode == AppConstants.REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        activity = this;
        openType = getIntent().getIntExtra("openType", 0);
        // Must follow activity = this, because loadProducts reads resources through activity. It
        // also has to finish before the adapter is built from the products list.
        loadProducts();
        productRecycler = findViewById(R.id.productRecyclerView);
        adapter = new ProductAdapter(products, activity, openType);
        headerTitle = findViewById(R.id.header_title);
        tagTitle = findViewById(R.id.tagtitle);
        backButton = findViewById(R.id.backButton);
        productRecycler.setAdapter(adapter);
        headerTitle.setText(activity.getResources().getString(R.string.products));
        tagTitle.setText(activity.getResources().getString(R.string.loanproductstag));
        backButton.setOnClickListener(this);
    }

    /**
     * Builds one Products for each name, pairing productNames[i] with productImages[i]; both
     * arrays hold seven entries, so indices 0 to 6 line up. Entries are appended to the products
     * field, which is also returned, so a second call would add seven duplicates.
     */
    public ArrayList loadProducts() {
        String[] productNames = new String[]{this.activity.getResources().getString(R.string.construction_loan), this.activity.getResources().getString(R.string.home_loan), this.activity.getResources().getString(R.string.micro_loan), this.activity.getResources().getString(R.string.home_equity), this.activity.getResources().getString(R.string.home_imrovement_loan), this.activity.getResources().getString(R.string.balance_transfer), this.activity.getResources().getString(R.string.sts_loan)};
        String homeTag = activity.getResources().getString(R.string.home_loan_description);
        String ticketTag = activity.getResources().getString(R.string.land_purchase_description);
        String equityTag = activity.getResources().getString(R.string.land_purchase_description);
        String improvementTag = activity.getResources().getString(R.string.home_imrovement_loan_description);
        String transferTag = activity.getResources().getString(R.string.balance_transfer_description);
        String mortageTag = activity.getResources().getString(R.string.home_equity_description);
        String loanTag = activity.getResources().getString(R.string.micro_loan_description);

        int[] productImages = new int[]{R.drawable.construction_loan, R.drawable.improvement_loan, R.drawable.msme_log, R.drawable.equty, R.drawable.hm_imprvmnt, R.drawable.blnc_trs, R.drawable.sts_list};
        for (int i = 0; i < productNames.length; i++) {
            Products product = new Products();
            product.setProductName(productNames[i]);
            product.setProductImage(productImages[i]);
            products.add(product);

        }
        return products;
    }
}
