/*
 * Shows one row per URL entry and, when a row's download icon is tapped, turns that entry into a
 * request path and fetches it as a PDF. Each row is labelled with the case query and its one-based
 * position. onClick passes the query and the row's adapter position to parseAndDownload. That
 * method stores the rebuilt path in the holder's pdfUrl and then calls downloadPdf. The call is
 * enqueued, so DownloadCallback handles the response later and reaches this adapter for its
 * context.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.Cases;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CaseUrlAdapter extends RecyclerView.Adapter {
    public Context context;
    public Cases cases;
    /**
     * Entries are cast to String when a row is tapped; the list's size sets the row count.
     */
    public ArrayList urls;

    public void bindItem(DownloadViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position 0 with query Q shows "Q 1".
        holder.getBinding().queryText.setText(String.valueOf(this.cases.getQuery_c()) + " " + (position + 1));
        Log.e("url ---", "" + this.urls.get(position));
    }

    public CaseUrlAdapter(Context context, Cases cases, ArrayList urlList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cases, "case");
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        this.context = context;
        this.cases = cases;
        this.urls = urlList;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Cases getCases() {
        return this.cases;
    }

    public final ArrayList getUrls() {
        return this.urls;
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCaseUrlBinding binding = ItemCaseUrlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new DownloadViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.urls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DownloadViewHolder) holder, position);
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemCaseUrlBinding binding;
        public ImageView iconView;
        /**
         * Starts empty; parseAndDownload sets it before downloadPdf reads it.
         */
        public String pdfUrl;

        public DownloadViewHolder(ItemCaseUrlBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            View findViewById = binding.getRoot().findViewById(R.id.image_view_icon_download);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ImageView imageView = (ImageView) findViewById;
            this.iconView = imageView;
            // The holder itself handles taps on the download icon.
            imageView.setOnClickListener(this);
            this.pdfUrl = "";
        }

        public final ItemCaseUrlBinding getBinding() {
            return this.binding;
        }

        private final void downloadPdf(String caseName) {
            Log.e("response", "----------->> in load data");
            // A new Retrofit client with a 180-second connect timeout is built for every download.
            LoanApiService apiService = new Retrofit.Builder().baseUrl(MyApplication.serverUrl("https://uat-api.example/")).client(new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).build()).addConverterFactory(GsonConverterFactory.create()).build().create(LoanApiService.class);
            PrefsHelper.Companion companion = PrefsHelper.Companion;
            // The request is built from the stored pdfUrl and the auth token saved under
            // AUTH_TOKEN.
            Call call = apiService.downloadCrmImage(this.pdfUrl, companion.getString("AUTH_TOKEN"));
            Log.e("requestPDF", "=>>" + call.request().url().uri());
            // The query passed in as caseName goes to the callback, which uses it to name the
            // saved file.
            call.enqueue(new DownloadCallback(caseName, CaseUrlAdapter.this));
        }

        public final void parseAndDownload(String query, int position) {
            Log.e("i am in url from list", "->>>>>>>>");
            Log.e("url", "------>>>>>" + CaseUrlAdapter.this.getUrls().get(position));
            Object obj = CaseUrlAdapter.this.getUrls().get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String url = (String) obj;
            Log.e("url", "------>>>>>" + url);
            // The entry is split on double quotes and the second token is kept, so a"b\c\d\e"f
            // yields b\c\d\e. An entry with fewer than two tokens makes nextToken throw
            // NoSuchElementException.
            StringTokenizer str = new StringTokenizer(url, "\"");
            str.nextToken();
            String sub_url2 = str.nextToken();
            // That token is split on backslashes. Up to four pieces are joined with no separator,
            // so b\c\d\e becomes bcde. Missing pieces count as empty and a fifth piece is dropped.
            StringTokenizer str1 = new StringTokenizer(sub_url2, "\\");
            String sub_url1 = str1.nextToken();
            String sub_url3 = "";
            String sub_url4 = str1.hasMoreTokens() ? str1.nextToken() : "";
            String sub_url5 = str1.hasMoreTokens() ? str1.nextToken() : "";
            if (str1.hasMoreTokens()) {
                sub_url3 = str1.nextToken();
            }
            Log.e("first string", "------>>>" + sub_url1);
            Log.e("first string", "------>>>" + sub_url2);
            Log.e("first string", "------>>>" + sub_url5);
            Log.e("first string", "------>>>" + sub_url3);
            this.pdfUrl = sub_url1 + sub_url4 + sub_url5 + sub_url3;
            Log.e("final url_list", " final url-----" + ">>>" + this.pdfUrl);
            downloadPdf(query);
        }

        @Override
        public void onClick(View v) {
            String obj = CaseUrlAdapter.this.getCases().getQuery_c();
            // getAdapterPosition selects the tapped row's entry in the URL list.
            parseAndDownload(obj, getAdapterPosition());
        }
    }
}
