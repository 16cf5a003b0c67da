/*
 * Lists the leads returned for the application status number kept in preferences, in a
 * single-column list that pull-to-refresh reloads. onCreate builds the adapter over the leads and
 * leadStatusList fields, then starts two independent network calls: one fetches stage texts with
 * the auth token and caches them in preferences under LEAD_STATUS, the other fetches the leads
 * from a second API using the stored status number. Both callbacks call notifyDataSetChanged on
 * the shared adapter, so it has to exist before either call is made. The empty-state layout is
 * hidden once a non-empty lead list arrives and shown when loading leads fails.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.LeadStatusResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.LeadListener;
import unnamed.LeadStatusAdapter;
import unnamed.PrefsHelper;
import unnamed.SpacingItemDecoration;

public class CheckLeadStatusActivity extends MasterActivity implements View.OnClickListener, LeadListener {

    /**
     * Set to this in onCreate and used for context, resources and network checks inside the
     * callbacks.
     */
    public Activity activity;
    public RecyclerView leadsRecyclerView;
    public CoordinatorLayout coordinatorLayout;
    public LeadStatusAdapter adapter;
    /**
     * Stage texts from the lead-status call; on success the field is replaced by the response list
     * rather than refilled.
     */
    public ArrayList leadStatusList = new ArrayList<>();
    public ArrayList statusList = new ArrayList<>();
    public int retryCount = 0;
    public TextView titleText;
    public LinearLayout noLeadLayout;
    /**
     * Read from preferences once in onCreate and sent as the query key by fetchLeads; a refresh
     * reuses the same value.
     */
    public String applicationStatusNumber;
    public SwipeRefreshLayout swipeContainer;

    /**
     * Rows of the list; cleared and refilled in place on each successful non-empty fetch, so the
     * field keeps the same list object.
     */
    public ArrayList leads = new ArrayList<>();

    public void fetchLeadStatus(){


        if (AppUtils.isNetworkAvailable(activity)) {
            MyApplication.mainApiService.getLeadStatus(PrefsHelper.getString("AUTH_TOKEN")).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Only a body with a non-empty result replaces the stage texts; an empty or
                    // missing result keeps the earlier list, and the log below runs in every
                    // response case.
                    if (response.body() != null && ((LeadStatusResponse) response.body()).getResult() != null && !((LeadStatusResponse) response.body()).getResult().isEmpty()) {
                        leadStatusList = ((LeadStatusResponse) response.body()).getResult();
                        PrefsHelper.putObject("LEAD_STATUS", leadStatusList);
                        // Rows bound before the stage texts came read them again
                        adapter.notifyDataSetChanged();
                    }
                    AppLogger.log("Lead Status",new Gson().toJson(leadStatusList));
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // show error snackbar
                    AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong),
                            coordinatorLayout, AppConstants.snackbarTextColor, AppConstants.snackbarBackgroundColor);
                }
            });
        } else {
            // Offline, only a snackbar is shown and the existing stage texts stay as they are.
            AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.snackbarTextColor, AppConstants.snackbarBackgroundColor);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_lead_status);
        // Read before fetchLeads runs in this method, since that call sends this value.
        applicationStatusNumber = PrefsHelper.getString("APPLICATION_STATUS_NUMBER");
        activity = this;
        leadsRecyclerView = (RecyclerView) findViewById(R.id.leadsRecyclerView);
        backButtonLayout = (RelativeLayout) findViewById(R.id.backButton);
        titleText = (TextView) findViewById(R.id.tvTitle);
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeConatiner);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        noLeadLayout = (LinearLayout) findViewById(R.id.noLeadLayout);

        backButtonLayout.setOnClickListener(this);
        // A span count of 1 makes the grid a single column.
        leadsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        adapter = new LeadStatusAdapter(leads, leadStatusList, activity, this);
        leadsRecyclerView.addItemDecoration(new SpacingItemDecoration(1, 15, false));
        leadsRecyclerView.setAdapter(adapter);
        titleText.setText(activity.getResources().getString(R.string.loan_app_status));

        // Stage texts and leads load in parallel; neither call waits for the other, so lead rows
        // may appear before or after the stage texts arrive.
        fetchLeadStatus();
        setupRefresh();
        fetchLeads();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton: {
                finish();
                break;
            }
        }
    }

    public void setupRefresh(){
        if(swipeContainer!=null) {
            // Pull-to-refresh reloads only the leads; the stage texts are fetched once, from
            // onCreate.
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    fetchLeads();
                }
            });
            swipeContainer.setColorSchemeColors(
                    activity.getResources().getColor(android.R.color.holo_blue_bright),
                    activity.getResources().getColor(android.R.color.holo_green_light),
                    activity.getResources().getColor(android.R.color.holo_orange_light),
                    activity.getResources().getColor(android.R.color.holo_red_light));
        }
    }

    public void fetchLeads(){
        if (AppUtils.isNetworkAvailable(activity)) {
            // Shows the spinner for the first load and for manual refreshes; the response, failure
            // and offline paths each stop it.
            swipeContainer.setRefreshing(true);
            Call call;
            call = MyApplication.salesforceSitApi.getLeadsByApplication("YOUR_API_KEY", "YOUR_API_SECRET", applicationStatusNumber);
            AppLogger.log("call", "->" + call.request().url().uri());
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    swipeContainer.setRefreshing(false);
                    // A null body or an empty list leaves the current rows and the empty-state
                    // layout unchanged.
                    if (response.body() != null) {
                        AppLogger.log("loan/leadlist", "list ->" + new Gson().toJson(response.body()));
                        if (response.body() != null && !((List) response.body()).isEmpty()) {
                            // Clears and refills the same list rather than reassigning the field;
                            // e.g. a refresh returning 3 leads replaces 5 old rows with those 3.
                            leads.clear();
                            leads.addAll((Collection) response.body());
                            adapter.notifyDataSetChanged();
                            if(!((List) response.body()).isEmpty()){
                                noLeadLayout.setVisibility(View.GONE);
                            }
                        }

                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // show error snackbar
                    AppLogger.log(logTag, t.toString());
                    // A failed load shows the empty-state layout even when rows from an earlier
                    // load are still in the list.
                    noLeadLayout.setVisibility(View.VISIBLE);
                    swipeContainer.setRefreshing(false);
                    AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong),
                            coordinatorLayout, AppConstants.snackbarTextColor, AppConstants.snackbarBackgroundColor);
                }
            });
        } else {
            // Offline, the spinner started by a pull is stopped and no request is made.
            swipeContainer.setRefreshing(false);
            AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.snackbarTextColor, AppConstants.snackbarBackgroundColor);
        }
    }

}
