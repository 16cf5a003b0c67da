/*
 * Lists the user's charges documents fetched from the loan API. onCreate sets the layout, view
 * model, header and back button, stores the loader and list views, and then calls
 * loadChargesDocuments. When the network is available, it sends an asynchronous request with the
 * stored "AUTH_TOKEN". A reply with code 200 and a non-null result fills the list through
 * ChargesDocumentAdapter, hides the loader and shows the list. Other failures show the no_internet
 * toast, while a null body or an exception during parsing shows nothing.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.network.response.ChargesDocumentsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.Analytics;
import unnamed.AppUtils;
import unnamed.ChargesDocumentAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoanApiService;
import unnamed.PrefsHelper;

public final class ChargesDocumentActivity extends AppCompatActivity {

    public ProgressBar loader;
    public ListView listView;
    public Analytics viewModel;

    public static final void onBackClick(ChargesDocumentActivity activity, View view) {
        activity.finish();
    }

    /**
     * Throws rather than returning null if called before setListView, so the response callback
     * depends on onCreate having set the field.
     */
    public final ListView getListView() {
        ListView listView = this.listView;
        if (listView != null) return listView;
        Intrinsics.throwUninitializedPropertyAccessException("listView");
        return null;
    }

    public final ProgressBar getLoader() {
        ProgressBar progressBar = this.loader;
        if (progressBar != null) return progressBar;

        Intrinsics.throwUninitializedPropertyAccessException("loader");
        return null;
    }

    /**
     * May return null before onCreate. The adapter receives whatever this returns when the
     * response arrives.
     */
    public final Analytics getViewModel() {
        return this.viewModel;
    }

    public final void setListView(ListView listView) {
        Intrinsics.checkNotNullParameter(listView, "<set-?>");
        this.listView = listView;
    }

    public final void setLoader(ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.loader = progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charges_document);

        Analytics viewModel = new ViewModelProvider(this).get(Analytics.class);
        this.viewModel = viewModel;

        ((TextView) findViewById(R.id.header_title)).setText("Charges Documents");
        ((RelativeLayout) findViewById(R.id.backButton)).setOnClickListener(view -> onBackClick(this, view));

        // Both views must be stored before loadChargesDocuments at the end of onCreate, because
        // its callback reads them through the throwing getters.
        setLoader((ProgressBar) findViewById(R.id.loader));
        setListView((ListView) findViewById(R.id.list));

        loadChargesDocuments();
    }

    public final void loadChargesDocuments() {
        // When offline, no request is made and the loader stays on screen next to the toast.
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            LoanApiService response = MyApplication.mainApiService;
            Intrinsics.checkNotNull(response);

            // The token is read at call time, so a token saved later in another screen is picked
            // up when this activity is next created.
            Call call = response.getChargesDocuments(PrefsHelper.Companion.getString("AUTH_TOKEN"));
            Intrinsics.checkNotNullExpressionValue(call, "getChargesDocuments(...)");

            // Retrofit on Android runs these callbacks on the main thread, which lets them show
            // toasts and change views directly.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");

                    // A transport failure shows the same no_internet message as being offline, and
                    // the loader stays visible.
                    Toast.makeText(ChargesDocumentActivity.this, ChargesDocumentActivity.this.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");

                    // A null body, as Retrofit gives for non-2xx HTTP statuses, skips every
                    // branch, so no message appears and the loader keeps spinning.
                    if (response.body() != null) {
                        try {
                            Object body = response.body();
                            Intrinsics.checkNotNull(body);

                            ChargesDocumentsResponse chargesDocuments = (ChargesDocumentsResponse) body;

                            Integer code = chargesDocuments.getCode();
                            // The code field is a boxed Integer and is null-checked before it is
                            // unboxed. For example, a body with code 401 takes the else branch and
                            // shows the toast.
                            if (code != null && code == 200) {
                                if (chargesDocuments.getResult() != null) {
                                    ChargesDocumentAdapter adapter = new ChargesDocumentAdapter(ChargesDocumentActivity.this, chargesDocuments.getResult(), getViewModel());

                                    // The adapter is set before the list is made visible, so the
                                    // list never appears empty before its rows arrive.
                                    getListView().setAdapter(adapter);
                                    getLoader().setVisibility(View.GONE);
                                    getListView().setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(ChargesDocumentActivity.this, ChargesDocumentActivity.this.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // Any code other than 200, or a missing code, is reported with the
                                // no_internet text.
                                Toast.makeText(ChargesDocumentActivity.this, ChargesDocumentActivity.this.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            });

        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        }
    }
}
