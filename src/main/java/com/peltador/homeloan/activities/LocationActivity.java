/*
 * Lets the user search for a location and returns the chosen one to the caller. Typing into the
 * location field starts a network search once the text reaches three characters, and each
 * successful response replaces the list and puts a new adapter on the recycler view. When the
 * adapter reports a selection through LocationAdapter.Listener, the item is shown in a toast and
 * placed in the result intent under "data" with RESULT_OK before the activity finishes.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.LocationPropertyItem;
import com.peltador.homeloan.model.network.response.LocationPropertyResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.LocationAdapter;

public class LocationActivity extends MasterActivity implements View.OnClickListener, LocationAdapter.Listener {


    /**
     * Static, so one value is shared by every instance of the class.
     */
    public static int requestCode = 22;
    public TextView headerTitleText;
    public EditText locationEdit;
    public RecyclerView recyclerView;
    public ArrayList<LocationPropertyItem> locations = new ArrayList<>();
    public LocationAdapter locationAdapter;
    public Activity activity;
    public CoordinatorLayout coordinatorLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        activity = LocationActivity.this;
        recyclerView = (RecyclerView) findViewById(R.id.locationRecyclerView);
        // The adapter starts on the empty locations list with this activity as its listener, so
        // nothing shows until a search returns.
        locationAdapter = new LocationAdapter(locations, activity, this);
        headerTitleText = (TextView) findViewById(R.id.header_title);
        backButton = (RelativeLayout) findViewById(R.id.backButton);
        recyclerView.setAdapter(locationAdapter);
        headerTitleText.setText(activity.getResources().getString(R.string.enter_location));
        backButton.setOnClickListener(this);

        locationEdit = (EditText) findViewById(R.id.enterlocation);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        // Only afterTextChanged acts; the other two callbacks are empty.
        locationEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit that leaves three or more characters sends a new request with the
                // whole text, so typing "Pune" searches for "Pun" and then "Pune"; shorter text
                // sends nothing and leaves the last results shown.
                if (locationEdit.getText().toString().length() >= 3) {
                    searchLocations(locationEdit.getText().toString());
                }
            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
        }

    }

    @Override
    public void onLocationSelected(LocationPropertyItem locationPropertyItem) {
        Toast.makeText(activity, "" + locationPropertyItem.getCity(), Toast.LENGTH_SHORT).show();

        // The item is returned under the key "data", so the caller must read that key from the
        // result intent.
        Intent intent = new Intent();
        intent.putExtra("data", locationPropertyItem);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void searchLocations(String query) {
        // Without a network, nothing is sent and no message is shown.
        if (AppUtils.isNetworkAvailable(activity)) {
            Call<LocationPropertyResponse> call = MyApplication.mainApiService.getLocations(query);
            call.enqueue(new Callback<LocationPropertyResponse>() {
                @Override
                public void onResponse(Call<LocationPropertyResponse> call, Response<LocationPropertyResponse> response) {
                    // The body is logged before its null check; Gson writes a null body as the
                    // text null.
                    AppLogger.log("onResponse", "success" + call.request().url().uri().toString() + new Gson().toJson(response.body()));
                    if (response.body() != null) {
                        LocationPropertyResponse locationPropertyResponse = response.body();


                        int status = locationPropertyResponse.code;

                        if (!AppUtils.handleHttpError(status, coordinatorLayout, activity)) {


                            if (status == 200) {

                                // A null result becomes an empty list, which clears the shown
                                // locations.
                                if (locationPropertyResponse.result == null) {
                                    locations = new ArrayList<>();
                                } else {
                                    locations = locationPropertyResponse.result;


                                }
                                // A new adapter is built around the new list rather than updating
                                // the old one, because the locations field now points at a
                                // different list from the one the first adapter was given.
                                locationAdapter = new LocationAdapter(locations, LocationActivity.this, LocationActivity.this);
                                recyclerView.setAdapter(locationAdapter);

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<LocationPropertyResponse> call, Throwable t) {

                }
            });
        }
    }
}
