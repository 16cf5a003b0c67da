/*
 * Handles the result of the PDF download started by CaseUrlAdapter. On a successful response it
 * writes the body to a timestamped file in a lender folder on shared storage. If that write
 * succeeds, it opens the file in a PDF viewer through a FileProvider URI, using the adapter's
 * context. A failed call is only logged, and an unsuccessful response shows a toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.peltador.homeloan.application.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DownloadCallback implements Callback {
    public final CaseUrlAdapter adapter;
    public final String caseName;

    public DownloadCallback(String caseName, CaseUrlAdapter adapter) {
        this.caseName = caseName;
        this.adapter = adapter;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        MyApplication.Companion companion = MyApplication.companion;
        String str = companion.getTag();
        Log.e(str, "server contact failed" + t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Log.e("response_url", "----------->>>" + response.toString());
        if (response.isSuccessful()) {
            Log.e("response", "----------->>>" + response.toString());
            Log.e("body_url", "----------->>>" + response.body());
            Log.e("code_url", "----------->>>" + response.code());
            Log.e("headers_url", "----------->>>" + response.headers());
            Log.e("isSuccessful_url", "----------->>>" + response.isSuccessful());
            Log.e("header size_url", "----------->>>" + response.headers().size());
            Log.e("errorBody_url", "----------->>>" + response.errorBody());
            Log.e("response innn_url", "----------->>>" + response);
            // dd-MM-hh-mm holds day, month, 12-hour hour and minute with no year, so names repeat
            // for the same case within one minute.
            String timeStamp = new SimpleDateFormat("dd-MM-hh-mm", Locale.ENGLISH).format(new Date());
            String fileName = timeStamp + "_" + this.caseName + ".pdf";
            // From API level R the folder sits in the public Documents directory; earlier versions
            // put it at the external storage root.
            File directory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)) + "/lender") : new File(String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "lender");
            if (!directory.exists()) {
                // mkdirs also creates any missing parent folders.
                directory.mkdirs();
            }
            File pdfFile = new File(directory, fileName);
            // The viewer is launched only when downloadFile reports true.
            boolean response_data = AppUtils.downloadFile((ResponseBody) response.body(), pdfFile);
            Log.e("path", "---------->>>>" + response_data);
            if (response_data) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(this.adapter.getContext(), "com.peltador.homeloan.provider", pdfFile);
                Intent pdfIntent = new Intent("android.intent.action.VIEW");
                Log.e("uri", "->" + uri);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the content
                // URI.
                pdfIntent.setFlags(1);
                pdfIntent.setDataAndType(uri, "application/pdf");
                try {
                    this.adapter.getContext().startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                    Log.e("uri", "no app found to view PDF: " + e.getLocalizedMessage());
                }
            }
            return;
        }
        // Reached for any status outside 200 to 299, whatever the cause.
        Toast.makeText(this.adapter.getContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
