/*
 * Downloads an interest certificate in two steps. A tap on the download icon shows the progress
 * bar and queues a certificate request handled by CertificateCallback. That callback hides the bar
 * and passes the returned server path back through startDownload. downloadCertificate then fetches
 * that path, and saveResponseToFile streams the body into a "lender" folder on external storage.
 * The static getProgressBar and startDownload give CertificateCallback access to this activity's
 * members.
 */
package com.peltador.homeloan.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.customviews.CustomedTextView;
import com.peltador.homeloan.model.network.response.DownloadDocResponce;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppLogger;
import unnamed.PrefsHelper;

public class ProvisionalAndInterestCertificateActivity extends MasterActivity {

    public View progressBar;

    public static View getProgressBar(ProvisionalAndInterestCertificateActivity activity) {
        return activity.progressBar;
    }

    public static void startDownload(ProvisionalAndInterestCertificateActivity activity, String path) {
        activity.downloadCertificate(path);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provisional_and_interest_certificate);
        CustomedTextView header_title = findViewById(R.id.header_title);
        header_title.setText(getResources().getString(R.string.pi_certificate));
        progressBar = findViewById(R.id.pbr);
        ProvisionalAndInterestCertificateActivity activity = this;
        findViewById(R.id.icdownload).setOnClickListener(view -> {
            progressBar.setVisibility(View.VISIBLE);
            // The auth token is read from preferences at the moment of the tap, and the built
            // request URL is logged before the call is queued.
            Call<DownloadDocResponce> call = MyApplication.apiService.getInterestCertificate("49951", "01-04-2017", "31-03-2018", "LNSUR01419-200116365", PrefsHelper.Companion.getString("AUTH_TOKEN"));
            AppLogger.log("url", "->" + call.request().url().uri());
            call.enqueue(new CertificateCallback(activity));
        });
        findViewById(R.id.icshare).setOnClickListener(view -> {
        });
        findViewById(R.id.pcdownload).setOnClickListener(view -> {
            progressBar.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.pcshare).setOnClickListener(view -> {
        });
        findViewById(R.id.backButton).setOnClickListener(this);
    }

    /**
     * path needs at least one character, since substring(1) drops the first one: "/docs/a.pdf" is
     * appended to the server base as "docs/a.pdf". The saved file takes the last segment after
     * splitting on "/", here "a.pdf".
     */
    public final void downloadCertificate(final String path) {
        String finalUrl = MyApplication.serverUrl("https://uat-api.lender.example/") + path.substring(1);
        AppLogger.log("path ", "->" + finalUrl);
        Call<ResponseBody> call = MyApplication.apiService.downloadFile(finalUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx replies are saved, and the outcome is just logged; CertificateCallback
                // has already hidden the progress bar before this download starts.
                if (response.isSuccessful()) {
                    AppLogger.log(tag, "server contacted and has file");
                    String[] strPath = path.split("/");
                    String name = strPath[strPath.length - 1];
                    AppLogger.log("name ->", "-->>  " + name);
                    // Retrofit on Android runs this callback on the main thread, so the file is
                    // written on that thread.
                    String abc = saveResponseToFile(response.body(), ProvisionalAndInterestCertificateActivity.this, name);
                    AppLogger.log(tag, "file download was a success? " + abc);
                } else {
                    AppLogger.log(tag, "server contact failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable ex) {
                AppLogger.log(tag, "server contact failed" + ex.getLocalizedMessage());
            }
        });
    }

    /**
     * Returns the saved file's absolute path, or an empty string if copying or closing throws
     * IOException. The "lender" folder is created first if it does not exist.
     */
    public String saveResponseToFile(ResponseBody body, Context context, String name) {
        try {
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + "lender");
            if (!f.exists())
                f.mkdirs();
            f = new File(f, name);
            AppLogger.log("path->", "--" + f.getAbsolutePath());
            InputStream is = null;
            OutputStream os = null;
            try {
                byte[] fileReader = new byte[4096];
                // contentLength is -1 when the server sends no length, so the logged total can
                // read -1.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                is = body.byteStream();
                os = new FileOutputStream(f);
                // Copies up to 4096 bytes per read until read returns -1 at end of stream, and
                // writes only the bytes actually read each time.
                while (true) {
                    int read = is.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    os.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    AppLogger.log("PDF->  ", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                os.flush();
                return f.getAbsolutePath();
            } catch (IOException e) {
                return "";
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
                Toast.makeText(this, f.getAbsolutePath(), Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            // closing a stream failed
            return "";
        }
    }
}
