/*
 * Receives the result of one OkHttp file download and finishes it on the main thread. On a
 * successful status the body is written to the target file through the fragment's
 * saveResponseBody, and that write runs on the calling network thread. Only when the write returns
 * true is the file handed to the fragment's openPdf through the main looper. Failures, error
 * statuses and thrown exceptions each end by hiding the fragment's progress bar.
 */
package com.peltador.homeloan.fragments;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ViewUtils;

public final class MainFragment$DownloadCallback implements Callback {
    public final MainFragment fragment;
    public final File file;
    public final int openType;

    /**
     * openType goes unchanged to openPdf: 1 opens a viewer and any other value shares the file.
     */
    public MainFragment$DownloadCallback(MainFragment fragment, File file, int openType) {
        this.fragment = fragment;
        this.file = file;
        this.openType = openType;
    }


    @Override
    public void onFailure(Call call, IOException exception) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(exception, "e");
        try {
            // requireActivity throws once the fragment is detached, and the catch keeps that throw
            // out of OkHttp's callback thread.
            fragment.requireActivity().runOnUiThread(() -> hideProgressBarOnFailure(fragment));
        } catch (Exception e) {
            Log.e("onfail", "ex->" + e.getLocalizedMessage());
        }
    }

    public static final void hideProgressBarOnFailure(MainFragment fragment) {
        ProgressBar progressBar = fragment.getBinding().pbr;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
        ViewUtils.hide(progressBar);
    }


    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The spinner is hidden before the body is saved, so a long write runs without it.
            if (response.isSuccessful()) {
                fragment.requireActivity().runOnUiThread(() -> hideProgressOnSuccess(fragment));
                ResponseBody body = response.body();
                // A null body throws here and lands in the catch below, which hides the spinner.
                Intrinsics.checkNotNull(body);
                // The write blocks this background thread. Opening waits for it and is skipped
                // when the write reports false.
                if (fragment.saveResponseBody(body, file)) {
                    new Handler(Looper.getMainLooper()).post(() -> openDownloadedFile(fragment, file, openType));
                }
            } else {
                // An error status hides the spinner as a failed call does.
                fragment.requireActivity().runOnUiThread(() -> hideProgressOnError(fragment));
            }
        } catch (Exception e) {
            // A fragment no longer attached has no spinner to hide.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> hideProgressOnError(fragment));
            }
        }
    }

    public static final void hideProgressOnSuccess(MainFragment fragment) {
        ProgressBar progressBar = fragment.getBinding().pbr;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
        ViewUtils.hide(progressBar);
    }

    public static final void openDownloadedFile(MainFragment fragment, File file, int openType) {
        // Nothing is opened once the user has left the screen.
        Context context = fragment.getContext();
        if (context != null) {
            fragment.openPdf(file, context, openType);
        }
    }

    public static final void hideProgressOnError(MainFragment fragment) {
        ProgressBar progressBar = fragment.getBinding().pbr;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
        ViewUtils.hide(progressBar);
    }
}
