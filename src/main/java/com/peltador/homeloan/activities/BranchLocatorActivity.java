/*
 * Fetches the lender's branch list and shows it in a pager with two tabs, after making sure
 * location permission is granted. onCreate wires the toolbar and tabs, then calls
 * checkLocationPermission, which either asks for permission or runs the location-settings check
 * and loadBranches. The permission answer comes back in onRequestPermissionsResult and the
 * settings-dialog answer in onActivityResult. loadBranches fills the shared branches list, sorted
 * by BranchNameComparator, before it installs a new BranchPagerAdapter. The binding built in
 * onCreate must exist before any other method touches the views.
 */
package com.peltador.homeloan.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.network.Branch;
import com.peltador.homeloan.model.network.response.BranchLocatorResponse;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsApi;
import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BranchLocatorBinding;
import unnamed.BranchPagerAdapter;
import unnamed.LoanApiService;
import unnamed.PrefsHelper;

public final class BranchLocatorActivity extends MasterActivity {
    /**
     * Its getRequestCode gives outside code the same permission request code without touching an
     * instance.
     */
    public static final Companion companion = new Companion(null);
    /**
     * The request code is sent with every permission request here, and onRequestPermissionsResult
     * ignores any callback whose code differs from it.
     */
    public static final int locationPermissionRequestCode = 99;
    /**
     * This field is set in onCreate. Until then every access goes through
     * Intrinsics.throwUninitializedPropertyAccessException, which throws, so using the views early
     * fails loudly instead of with a plain null dereference.
     */
    public BranchLocatorBinding binding;
    /**
     * This field is created by requestLocationSettings and stays null until that runs;
     * onConnectionSuspended reads it to reconnect.
     */
    public GoogleApiClient googleApiClient;
    /**
     * The request code is handed to startResolutionForResult, and onActivityResult acts only on
     * results that carry it.
     */
    public final int settingsRequestCode = 199;
    /**
     * The same list instance is kept for the activity's life; loadBranches clears and refills it
     * in place, so anyone holding the reference from getBranches sees the new contents.
     */
    public final ArrayList<Branch> branches;

    public BranchLocatorActivity() {
        this.branches = new ArrayList();
    }

    /**
     * These static accessors let the anonymous callbacks and lambdas below reach the instance
     * fields of a given activity.
     */
    public static final BranchLocatorBinding getBinding(BranchLocatorActivity branchLocatorActivity) {
        return branchLocatorActivity.binding;
    }

    public static final GoogleApiClient getGoogleApiClient(BranchLocatorActivity branchLocatorActivity) {
        return branchLocatorActivity.googleApiClient;
    }

    public static final int getLocationPermissionRequestCode() {
        return locationPermissionRequestCode;
    }

    public static final int getSettingsRequestCode(BranchLocatorActivity branchLocatorActivity) {
        return branchLocatorActivity.settingsRequestCode;
    }

    /**
     * Runs asynchronously. The progress bar is shown before the call is queued and hidden again in
     * both callbacks. A successful body replaces the whole branch list and rebuilds the pager
     * adapter.
     */
    private final void loadBranches() {
        Retrofit retrofit = MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.lender.example/"));
        // Throws at once if MyApplication returns no Retrofit instance, before any view state
        // changes.
        Intrinsics.checkNotNull(retrofit);
        LoanApiService loanApiService = retrofit.create(LoanApiService.class);
        PrefsHelper.Companion stash = PrefsHelper.Companion;
        // The auth token saved under "AUTH_TOKEN" in PrefsHelper is passed to the service call as
        // its argument.
        Call branchLocator = loanApiService.getBranchLocator(stash.getString("AUTH_TOKEN"));
        // Only the request URL is logged; the request has not been sent yet.
        URI uri = branchLocator.request().url().uri();
        Log.e("request", "=>>" + uri);
        BranchLocatorBinding branchLocatorBinding = this.binding;
        if (branchLocatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding = null;
        }
        // The bar is shown before enqueue so it is already visible when either callback hides it.
        branchLocatorBinding.content.progressBar.setVisibility(View.VISIBLE);
        try {
            // Retrofit runs these callbacks later, so this try block only covers the enqueue call
            // itself; exceptions thrown inside onFailure or onResponse are not caught here.
            branchLocator.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable th) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(th, "t");
                    Log.e("TAG", th.toString());
                    BranchLocatorBinding binding = BranchLocatorActivity.getBinding(BranchLocatorActivity.this);
                    BranchLocatorBinding branchLocatorBinding = null;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    binding.content.progressBar.setVisibility(View.GONE);
                    Context currentContext = MasterActivity.currentContext;
                    Intrinsics.checkNotNull(currentContext);
                    // The message text comes from MasterActivity.currentContext, which must be
                    // non-null at callback time or checkNotNull throws.
                    String string = currentContext.getResources().getString(R.string.something_went_wrong);
                    BranchLocatorBinding binding2 = BranchLocatorActivity.getBinding(BranchLocatorActivity.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        branchLocatorBinding = binding2;
                    }
                    AppUtils.showSnackbar(string, branchLocatorBinding.content.container, AppConstants.snackbarBackground, AppConstants.snackbarTextColor);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Log.e("response", "->>   " + response.code() + "->" + new Gson().toJson(response.body()) + " ---   " + response.message() + "   --   " + new Gson().toJson(response.errorBody()));
                    BranchLocatorBinding branchLocatorBinding = null;
                    // A null body, for example on a non-2xx HTTP status, only logs and leaves the
                    // list unchanged.
                    if (response.body() != null) {
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        BranchLocatorResponse branchLocatorResponse = (BranchLocatorResponse) body;
                        int code = branchLocatorResponse.getCode();
                        BranchLocatorBinding binding = BranchLocatorActivity.getBinding(BranchLocatorActivity.this);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding = null;
                        }
                        // The code field inside the JSON body is checked, not the HTTP status.
                        // When handleHttpError returns true the list and pager are left untouched.
                        if (AppUtils.handleHttpError(code, binding.content.container, MasterActivity.currentContext)) {
                            Log.e("hello", "test");
                        } else {
                            // Clearing first stops a repeated load from doubling entries.
                            BranchLocatorActivity.this.getBranches().clear();
                            ArrayList branches = BranchLocatorActivity.this.getBranches();
                            ArrayList<Branch> result = branchLocatorResponse.getResult();
                            // sortedWith returns a new sorted list and leaves the response's list
                            // as it was. Branch names must be non-null, or the comparator throws
                            // while sorting.
                            branches.addAll(CollectionsKt.sortedWith(result, new BranchNameComparator(BranchLocatorActivity.this)));
                            BranchLocatorBinding binding2 = BranchLocatorActivity.getBinding(BranchLocatorActivity.this);
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding2 = null;
                            }
                            // The adapter is set only after the list is refilled. It gets the
                            // support fragment manager but no reference to the list.
                            binding2.content.pager.viewPager.setAdapter(new BranchPagerAdapter(BranchLocatorActivity.this.getSupportFragmentManager()));
                        }
                    } else {
                        Log.e("error", "->");
                    }
                    BranchLocatorBinding binding3 = BranchLocatorActivity.getBinding(BranchLocatorActivity.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        branchLocatorBinding = binding3;
                    }
                    branchLocatorBinding.content.progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Log.e("ex", "->  " + e.getMessage());
        }
    }

    /**
     * Handler for the positive button of the rationale dialog. It asks for both location
     * permissions under locationPermissionRequestCode, so the answer arrives in
     * onRequestPermissionsResult.
     */
    public static final void requestLocationPermissions(BranchLocatorActivity branchLocatorActivity, DialogInterface dialogInterface, int i) {
        ActivityCompat.requestPermissions(branchLocatorActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, locationPermissionRequestCode);
    }

    /**
     * Opens the system's details page for this app's own package, where the user can grant the
     * permission by hand; nothing here waits for a result.
     */
    public static final void openAppSettings(BranchLocatorActivity branchLocatorActivity, DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", branchLocatorActivity.getPackageName(), null));
        branchLocatorActivity.startActivity(intent);
    }

    public static final void onBackClicked(BranchLocatorActivity branchLocatorActivity, View view) {
        branchLocatorActivity.onBackPressed();
    }

    /**
     * Connection failures of the location client get only a non-null check; no retry or message
     * follows.
     */
    public static final void ignoreLocationResult(ConnectionResult connectionResult) {
        Intrinsics.checkNotNullParameter(connectionResult, "it");
    }

    /**
     * Click handler for the nearby tab. It sets the toolbar title, highlights the nearby tab and
     * indicator in primary blue, resets the all tab to black and white, and moves the pager to
     * page 0.
     */
    public static final void showNearbyBranches(BranchLocatorActivity branchLocatorActivity, View view) {
        BranchLocatorBinding branchLocatorBinding = branchLocatorActivity.binding;
        BranchLocatorBinding branchLocatorBinding2 = null;
        if (branchLocatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding = null;
        }
        branchLocatorBinding.toolbar.title.setText(branchLocatorActivity.getResources().getString(R.string.nearby_branches));
        BranchLocatorBinding branchLocatorBinding3 = branchLocatorActivity.binding;
        if (branchLocatorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding3 = null;
        }
        branchLocatorBinding3.content.nearbyTab.setTextColor(branchLocatorActivity.getResources().getColor(R.color.colorPrimaryBlue));
        BranchLocatorBinding branchLocatorBinding4 = branchLocatorActivity.binding;
        if (branchLocatorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding4 = null;
        }
        branchLocatorBinding4.content.nearbyIndicator.setBackgroundResource(R.color.colorPrimaryBlue);
        BranchLocatorBinding branchLocatorBinding5 = branchLocatorActivity.binding;
        if (branchLocatorBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding5 = null;
        }
        branchLocatorBinding5.content.allIndicator.setBackgroundResource(R.color.whiteColor);
        BranchLocatorBinding branchLocatorBinding6 = branchLocatorActivity.binding;
        if (branchLocatorBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding6 = null;
        }
        branchLocatorBinding6.content.allTab.setTextColor(branchLocatorActivity.getResources().getColor(R.color.blackColor));
        BranchLocatorBinding branchLocatorBinding7 = branchLocatorActivity.binding;
        if (branchLocatorBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            branchLocatorBinding2 = branchLocatorBinding7;
        }
        // Page 0 is the nearby page. onCreate's initial styling matches this tab because a new
        // pager starts at item 0.
        branchLocatorBinding2.content.pager.viewPager.setCurrentItem(0);
    }

    /**
     * Mirror of showNearbyBranches for the other tab: the title becomes the all-requests string,
     * the highlight swaps over and the pager moves to page 1.
     */
    public static final void showAllRequests(BranchLocatorActivity branchLocatorActivity, View view) {
        BranchLocatorBinding branchLocatorBinding = branchLocatorActivity.binding;
        BranchLocatorBinding branchLocatorBinding2 = null;
        if (branchLocatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding = null;
        }
        branchLocatorBinding.toolbar.title.setText(branchLocatorActivity.getResources().getString(R.string.all_requests));
        BranchLocatorBinding branchLocatorBinding3 = branchLocatorActivity.binding;
        if (branchLocatorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding3 = null;
        }
        branchLocatorBinding3.content.nearbyIndicator.setBackgroundResource(R.color.whiteColor);
        BranchLocatorBinding branchLocatorBinding4 = branchLocatorActivity.binding;
        if (branchLocatorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding4 = null;
        }
        branchLocatorBinding4.content.allIndicator.setBackgroundResource(R.color.colorPrimaryBlue);
        BranchLocatorBinding branchLocatorBinding5 = branchLocatorActivity.binding;
        if (branchLocatorBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding5 = null;
        }
        branchLocatorBinding5.content.nearbyTab.setTextColor(branchLocatorActivity.getResources().getColor(R.color.blackColor));
        BranchLocatorBinding branchLocatorBinding6 = branchLocatorActivity.binding;
        if (branchLocatorBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding6 = null;
        }
        branchLocatorBinding6.content.allTab.setTextColor(branchLocatorActivity.getResources().getColor(R.color.colorPrimaryBlue));
        BranchLocatorBinding branchLocatorBinding7 = branchLocatorActivity.binding;
        if (branchLocatorBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            branchLocatorBinding2 = branchLocatorBinding7;
        }
        branchLocatorBinding2.content.pager.viewPager.setCurrentItem(1);
    }

    /**
     * Dismissing the go-to-settings dialog without choosing leaves the screen.
     */
    public static final void onPermissionDialogCancel(BranchLocatorActivity branchLocatorActivity, DialogInterface dialogInterface) {
        branchLocatorActivity.onBackPressed();
    }

    /**
     * Splits on single spaces, passes each piece through StringsKt.capitalize and rejoins with
     * single spaces. The result is used only as a sort key.
     */
    public final String normalizeBranchName(String name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        // With ignoreCase false and limit 0, split has no cap on pieces. Consecutive spaces give
        // empty pieces, which capitalize leaves empty, so the original spacing is kept when
        // rejoined.
        Iterable parts = StringsKt.split(name, new String[]{" "}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.capitalize((String) it.next()));
        }
        // A limit of -1 means no truncation, so the "..." marker is never added.
        return CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", null);
    }

    /**
     * The request path runs only when neither fine nor coarse location is granted; holding either
     * one counts as permitted and goes straight to the settings check and loadBranches. Returns
     * false when a request or rationale dialog was started.
     */
    public final boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION");
            // The explanatory dialog appears only when the system wants a rationale for both
            // permissions; otherwise the permissions are requested at once.
            if (!shouldShowRequestPermissionRationale || !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION")) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, locationPermissionRequestCode);
            } else {
                BranchLocatorActivity branchLocatorActivity = this;
                new AlertDialog.Builder(this).setTitle("Alert").setMessage("Provide Permission to check nearest branch").setPositiveButton(R.string.ok, (dialogInterface, i) -> requestLocationPermissions(branchLocatorActivity, dialogInterface, i)).create().show();
            }
            // No data is loaded on this path; onRequestPermissionsResult calls loadBranches if the
            // user grants access.
            return false;
        }
        // The settings check is started before the load, but the two run independently; the load
        // does not wait for the settings outcome.
        requestLocationSettings();
        loadBranches();
        return true;
    }

    /**
     * Builds and connects a fresh location client, then asks whether the device's location
     * settings allow high-accuracy updates. If the system can fix them, it shows its dialog and
     * reports back to onActivityResult.
     */
    public final void requestLocationSettings() {
        this.googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
            }

            @Override
            public void onConnectionSuspended(int i) {
                GoogleApiClient googleApiClient = BranchLocatorActivity.getGoogleApiClient(BranchLocatorActivity.this);
                if (googleApiClient != null) {
                    googleApiClient.connect();
                }
            }
        }).addOnConnectionFailedListener(connectionResult -> ignoreLocationResult(connectionResult)).build();
        GoogleApiClient googleApiClient = this.googleApiClient;
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
        LocationRequest create = LocationRequest.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        // The intervals (30000 ms, fastest 5000 ms) only describe what the settings check must
        // support; no updates are requested here.
        create.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        create.setInterval(30000);
        create.setFastestInterval(5000);
        LocationSettingsRequest.Builder addLocationRequest = new LocationSettingsRequest.Builder().addLocationRequest(create);
        Intrinsics.checkNotNullExpressionValue(addLocationRequest, "addLocationRequest(...)");
        // With setAlwaysShow(true), the settings dialog is requested every time the check needs a
        // resolution.
        addLocationRequest.setAlwaysShow(true);
        SettingsApi settingsApi = LocationServices.SettingsApi;
        GoogleApiClient googleApiClient2 = this.googleApiClient;
        // The client was just assigned above, so this check holds unless the builder returned
        // null.
        Intrinsics.checkNotNull(googleApiClient2);
        PendingResult<LocationSettingsResult> checkLocationSettings = settingsApi.checkLocationSettings(googleApiClient2, addLocationRequest.build());
        Intrinsics.checkNotNullExpressionValue(checkLocationSettings, "checkLocationSettings(...)");
        checkLocationSettings.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                handleResult(result);
            }

            public final void handleResult(LocationSettingsResult locationSettingsResult) {
                Intrinsics.checkNotNullParameter(locationSettingsResult, "result");
                Status status = locationSettingsResult.getStatus();
                Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
                // Location settings can be fixed by showing the system dialog
                if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        BranchLocatorActivity branchLocatorActivity = BranchLocatorActivity.this;
                        status.startResolutionForResult(branchLocatorActivity, BranchLocatorActivity.getSettingsRequestCode(branchLocatorActivity));
                    } catch (IntentSender.SendIntentException e) {
                        // If the dialog cannot be launched, the stack trace is printed and nothing
                        // else happens.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The activity restarts itself so onCreate re-runs the permission and load flow. The zero
        // transitions suppress the animation. A declined dialog changes nothing.
        if (requestCode == this.settingsRequestCode && resultCode == RESULT_OK) {
            finish();
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }
    }

    /**
     * This is the accessor that the response callback uses to clear and refill the shared list.
     */
    public final ArrayList<Branch> getBranches() {
        return this.branches;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_newbranch_locator);
        // The inflated binding's root replaces the layout set just above as the content view, so
        // views are reached only through this binding.
        BranchLocatorBinding inflated = BranchLocatorBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        BranchLocatorBinding branchLocatorBinding = null;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
        BranchLocatorBinding branchLocatorBinding2 = this.binding;
        if (branchLocatorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding2 = null;
        }
        branchLocatorBinding2.toolbar.backButton.setOnClickListener(view -> onBackClicked(this, view));
        BranchLocatorBinding branchLocatorBinding3 = this.binding;
        if (branchLocatorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding3 = null;
        }
        // Starts in the nearby-tab state, matching showNearbyBranches, without moving the pager.
        branchLocatorBinding3.toolbar.title.setText(getResources().getString(R.string.nearby_branches));
        BranchLocatorBinding branchLocatorBinding4 = this.binding;
        if (branchLocatorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding4 = null;
        }
        branchLocatorBinding4.content.nearbyTab.setTextColor(getResources().getColor(R.color.colorPrimaryBlue));
        BranchLocatorBinding branchLocatorBinding5 = this.binding;
        if (branchLocatorBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            branchLocatorBinding5 = null;
        }
        branchLocatorBinding5.content.nearbyTab.setOnClickListener(view -> showNearbyBranches(this, view));
        BranchLocatorBinding branchLocatorBinding6 = this.binding;
        if (branchLocatorBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            branchLocatorBinding = branchLocatorBinding6;
        }
        branchLocatorBinding.content.allTab.setOnClickListener(view -> showAllRequests(this, view));
        checkLocationPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode != locationPermissionRequestCode) {
            return;
        }
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The load needs both permissions to be granted now. With only one granted it returns
            // quietly, and unlike checkLocationPermission this path does not run
            // requestLocationSettings.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                loadBranches();
                return;
            }
            return;
        }
        BranchLocatorActivity branchLocatorActivity = this;
        // Cancelling the dialog leaves the screen; the positive button opens the app's settings
        // page and leaves this activity open.
        new AlertDialog.Builder(this).setOnCancelListener(dialogInterface -> onPermissionDialogCancel(branchLocatorActivity, dialogInterface)).setTitle("Alert").setMessage("You need to grant this permission for the app to check nearest branch. Please go to the app settings to enable the permission.").setPositiveButton("Go to Settings", (dialogInterface, which) -> openAppSettings(branchLocatorActivity, dialogInterface, which)).create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * getRequestCode returns locationPermissionRequestCode, 99.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

        public final int getRequestCode() {
            return BranchLocatorActivity.getLocationPermissionRequestCode();
        }
    }
}
