/*
 * Fetches one loan's document link from the loan API and opens it in a viewer app. onCreate reads
 * the loan's id and account number from the starting intent and wires the two document buttons,
 * each of which calls download with its own type string. download posts the request with the
 * stored AUTH_TOKEN, and the reply's result1 decides between an error toast, the branch dialog, or
 * an ACTION_VIEW intent for the returned path joined onto the same base URL the request went to.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.network.response.DownloadDocResponce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.LoanApiService;
import unnamed.PrefsHelper;

/**
 * One loan's documents, opened from a "Download Documents" notification (extras loan_id, loan_no,
 * loan_account_no): the welcome letter and the loan statement, as the home's document actions
 * ask for them. A document not ready yet ("create case") sends the customer to a branch.
 */
public class Download_Documents extends AppCompatActivity {
    /**
     * Set once in onCreate from the intent extras and sent with every download; a missing extra
     * leaves the field null.
     */
    private String loanId, accountNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_documents);
        loanId = getIntent().getStringExtra("loan_id");
        accountNo = getIntent().getStringExtra("loan_account_no");
        ((android.widget.TextView) findViewById(R.id.loan_no)).setText(getIntent().getStringExtra("loan_no"));
        findViewById(R.id.welcome_letter).setOnClickListener(v -> download("welcomeletter"));
        findViewById(R.id.mini_statement).setOnClickListener(v -> download("ministatement"));
    }

    private void download(String type) {
        // The spinner is shown for the whole request and hidden first thing in both callbacks, so
        // every outcome clears it.
        View progress = findViewById(R.id.progress_bar);
        progress.setVisibility(View.VISIBLE);
        // Kept in a local so the document path in the reply is joined onto the same base the
        // request was sent to.
        String baseUrl = MyApplication.serverUrl("https://uat-api.lender.example/");
        LoanApiService api = MyApplication.getRetrofit(baseUrl).create(LoanApiService.class);
        api.downloadDocument(type, loanId, accountNo, PrefsHelper.getString("AUTH_TOKEN")).enqueue(new Callback<DownloadDocResponce>() {
            @Override
            public void onResponse(Call<DownloadDocResponce> call, Response<DownloadDocResponce> response) {
                progress.setVisibility(View.GONE);
                DownloadDocResponce body = response.body();
                // A missing reply at any level counts as a failed request, not as an empty
                // document.
                if (body == null || body.result == null || body.result.result1 == null) {
                    Toast.makeText(Download_Documents.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                } else if (body.result.result1.equals("create case")) {
                    new AlertDialog.Builder(Download_Documents.this).setMessage(R.string.nearby_branches).setPositiveButton(R.string.ok, null).show();
                } else {
                    // One leading slash is stripped so the path and a base ending in a slash join
                    // with a single slash: /docs/a.pdf becomes baseUrl + docs/a.pdf.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl + body.result.result1.replaceFirst("^/", ""))));
                }
            }

            @Override
            public void onFailure(Call<DownloadDocResponce> call, Throwable t) {
                progress.setVisibility(View.GONE);
                Toast.makeText(Download_Documents.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
