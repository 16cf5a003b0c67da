/*
 * Turns a banner slider response into a running, auto-cycling slider on the owning post-login
 * activity. Items without an imageUrl1 are dropped first. A non-200 code then stops processing,
 * and a 401 also logs the user out. On 200, a BannerSliderAdapter over the filtered list is stored
 * on the activity through setLoanDetails, read back with getLoanDetails and attached to the offer
 * slider, which is configured before auto-cycling starts. Each banner tap opens a FAQ page, a tips
 * page or an inline video, whichever URL the item carries first.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.activities.TnCActivity;
import com.peltador.homeloan.model.network.response.ImageSliderResponse;
import com.peltador.homeloan.model.network.response.ResultItemResponse;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.BannerSliderAdapter;
import unnamed.AppUtils;
import unnamed.SessionHandler;

public class ImageSliderCallback implements Callback<ImageSliderResponse> {

    /**
     * Activity whose views, application object and static accessors both callbacks read and
     * update.
     */
    public final PostLoginMainActivity owner;

    public ImageSliderCallback(PostLoginMainActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onFailure(Call<ImageSliderResponse> call, Throwable t) {
        // A failed call only shows a generic error snackbar on the owner's coordinator layout and
        // leaves the slider untouched.
        AppUtils.showSnackbar(
                MasterActivity.context.getResources().getString(R.string.something_went_wrong),
                owner.coordinatorLayout,
                AppConstants.snackbarBgColor,
                AppConstants.snackbarTextColor
        );
    }

    @Override
    public void onResponse(Call<ImageSliderResponse> call, Response<ImageSliderResponse> response) {

        // With no body, neither the filter nor the slider setup runs, and no message is shown.
        if (response.body() == null) return;

        try {

            Log.e("SliderResponse", "" + new Gson().toJson(response.body()));

            ImageSliderResponse responce = response.body();
            List<ResultItemResponse> imageList = new ArrayList<>();

            // A null result list leaves imageList empty, and on code 200 the slider is still
            // built, with no items.
            if (responce.getResult() != null) {
                for (ResultItemResponse imageSlider : responce.getResult()) {
                    // Only items with a non-empty imageUrl1 reach the adapter, so tap positions
                    // index this filtered list: with three results where the second has an empty
                    // imageUrl1, position 1 is the third result.
                    if (imageSlider.getImageUrl1() != null &&
                            !imageSlider.getImageUrl1().isEmpty()) {
                        imageList.add(imageSlider);
                    }
                }
            }

            if (responce.getCode() != 200) {
                if (responce.getCode() == 401) {
                    SessionHandler.Companion.logout(owner);
                }
                return;
            }

            // The adapter is kept on the activity and fetched again with getLoanDetails when it is
            // attached to the slider below.
            PostLoginMainActivity.setLoanDetails(owner, new BannerSliderAdapter(
                    owner.getApplicationContext(),
                    imageList,
                    (view, position) -> {

                        System.out.println("Slider Response " + new Gson().toJson(imageList.get(position)));

                        // The branches are exclusive and are checked in the order FAQ, TnC, video:
                        // a banner carrying both a FAQ URL and a video URL only opens the FAQ
                        // page.
                        try {

                            // 1️⃣ Open FAQ
                            if (imageList.get(position).getFaqUrl() != null &&
                                    !imageList.get(position).getFaqUrl().isEmpty()) {

                                // The page is started only while the activity is alive, so a tap
                                // during teardown does nothing.
                                if (!owner.isDestroyed() && !owner.isFinishing()) {

                                    owner.application.trackGamification(
                                            "Banner",
                                            "FAQ"
                                    );

                                    Intent intent = new Intent(MasterActivity.context, TnCActivity.class);
                                    intent.putExtra("url_passed", imageList.get(position).getFaqUrl());
                                    intent.putExtra("url_passed_type", "FAQ");
                                    owner.startActivity(intent);
                                }
                            }

                            // 2️⃣ Open TnC
                            else if (imageList.get(position).getTncUrl() != null &&
                                    !imageList.get(position).getTncUrl().isEmpty()) {

                                if (!owner.isDestroyed() && !owner.isFinishing()) {

                                    owner.application.trackGamification(
                                            "Banner",
                                            "TIPS"
                                    );

                                    // Opens the same screen as the FAQ case, told apart by
                                    // url_passed_type, here tracked and tagged as TIPS.
                                    Intent intent = new Intent(MasterActivity.context, TnCActivity.class);
                                    intent.putExtra("url_passed", imageList.get(position).getTncUrl());
                                    intent.putExtra("url_passed_type", "TIPS");
                                    owner.startActivity(intent);
                                }
                            }

                            // 3️⃣ Load Video
                            else if (imageList.get(position).getVideoUrl() != null &&
                                    !imageList.get(position).getVideoUrl().isEmpty()) {

                                // The video plays inline: the slider is hidden and the web
                                // container is shown before the URL loads in the activity's
                                // WebView, and this branch skips the liveness check the other two
                                // use.
                                PostLoginMainActivity.getOfferSlider(owner).setVisibility(View.GONE);
                                PostLoginMainActivity.getWebContainer(owner).setVisibility(View.VISIBLE);

                                PostLoginMainActivity.loadWebPage(
                                        owner,
                                        PostLoginMainActivity.getWebView(owner),
                                        imageList.get(position).getVideoUrl()
                                );
                            }

                        } catch (Exception e) {
                            // Click errors are ignored
                        }
                    }
            ));

            PostLoginMainActivity.getOfferSlider(owner).setSliderAdapter(PostLoginMainActivity.getLoanDetails(owner));

            PostLoginMainActivity.getOfferSlider(owner).setSliderTransformAnimation(
                    SliderAnimations.SIMPLETRANSFORMATION
            );

            PostLoginMainActivity.getOfferSlider(owner).setAutoCycleDirection(2);

            PostLoginMainActivity.getOfferSlider(owner).setIndicatorSelectedColor(Color.WHITE);
            PostLoginMainActivity.getOfferSlider(owner).setIndicatorUnselectedColor(Color.GRAY);
            // Each slide stays four seconds before auto-cycling advances, and startAutoCycle runs
            // last, after every setting is applied.
            PostLoginMainActivity.getOfferSlider(owner).setScrollTimeInSec(4);
            PostLoginMainActivity.getOfferSlider(owner).startAutoCycle();

        } catch (Exception e) {
            // Any exception during setup is only logged, so the slider may be left partly
            // configured.
            Log.e("SliderError", "Exception: " + e.getMessage());
        }
    }
}
