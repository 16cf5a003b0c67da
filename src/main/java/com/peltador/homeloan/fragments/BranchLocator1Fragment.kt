/*
 * Shows a map with the branch nearest to the device and lets the user open directions to it.
 * onCreate takes the branch list from the host BranchLocatorActivity, then onCreateView requests
 * the map asynchronously, reads the fused last known location and, when one exists, calls
 * fetchNearestBranch. That call sends the coordinates to the API, matches the returned id against
 * the branch list, and redraws the map, labels and directions button. A separate LocationHelper
 * stream delivers updates to onLocationChanged; it runs from onCreateView, or after a permission
 * grant, until onDestroyView. The response handler needs branchList from onCreate and mMap from
 * onMapReady; if either is not yet set, the resulting exception is caught and only logged.
 */
package com.peltador.homeloan.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.BranchLocatorActivity
import com.peltador.homeloan.activities.MasterActivity
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.network.Branch
import com.peltador.homeloan.model.network.response.NearestBranchResponse
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Timer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.BranchLocator1Binding
import unnamed.LoanApiService
import unnamed.LocationHelper
import unnamed.PrefsHelper

class BranchLocator1Fragment : Fragment(), OnMapReadyCallback, LocationListener,
    SensorEventListener {

    /**
     * Set in onCreateView; lateinit, so it must not be read before the view is created.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * getDefaultSensor returns null on devices without the sensor, which is why these fields are
     * nullable.
     */
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    companion object {
        fun newInstance(param1: String, param2: String) = BranchLocator1Fragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }

        /**
         * These live in the companion, so every instance shares them and fetchNearestBranch
         * overwrites the coordinates with the last matched branch.
         */
        private var defaultLatitude: Double = 22.744296
        private var defaultLongitude: Double = 75.89402
        private var statusText: String = ""
        private var defaultZoom: Float = 15.0f
    }

    /**
     * Compared in onRequestPermissionsResult against the code of the returned request.
     */
    private val locationRequestCode = 123
    private lateinit var binding: BranchLocator1Binding
    /**
     * Built once, when the instance is constructed, from the shared companion values, so a newer
     * fragment starts from whatever branch an earlier instance last stored.
     */
    private val defaultLatLng = LatLng(defaultLatitude, defaultLongitude)
    private var application: MyApplication? = null
    private lateinit var lastLocation: Location
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Assigned in onCreate from the host activity; the nearest-branch response is looked up in
     * this list.
     */
    private lateinit var branchList: ArrayList<Branch>
    private lateinit var selectedBranch: Branch
    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    private var firstParam: String? = null
    private var secondParam: String? = null
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var locationManager: LocationManager
    private val handler1 = Handler(Looper.getMainLooper())
    private val handler2 = Handler(Looper.getMainLooper())
    private val timer = Timer()
    private val modelUrl = "https://modelviewer.dev/shared-assets/models/Astronaut.glb"
    private val alternateRequestCode = 123
    private lateinit var blinkAnimation: Animation
    /**
     * When a request with this code is granted, onRequestPermissionsResult starts location
     * updates.
     */
    private val permissionRequestCode = 1
    /**
     * Recreated on every startLocationUpdates call; stopLocationUpdates checks isInitialized
     * because it can run before any helper exists.
     */
    private lateinit var locationHelper: LocationHelper

    private fun startLocationUpdates() {
        // Stopping first keeps a repeated call, such as from a later permission grant, from
        // leaving the old helper running next to the new one.
        stopLocationUpdates()
        locationHelper = LocationHelper(requireContext(), this)
        locationHelper.start()
    }

    private fun stopLocationUpdates() {
        if (::locationHelper.isInitialized) locationHelper.stop()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored for fetchNearestBranch, which clears and redraws this same map once the nearest
        // branch is known.
        mMap = googleMap

        // A fixed point with an untitled marker is shown until a matched branch replaces it.
        val location = LatLng(26.831291, 75.77585)
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Enabling the my-location layer needs fine permission, so it is set only after the
            // check.
            mMap.isMyLocationEnabled = true
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101
            )
        }

        mMap.addMarker(MarkerOptions().position(location).title(""))
        // moveCamera jumps there at once; the animation below then eases to zoom 17 with a 90
        // degree bearing and 30 degree tilt.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(location))

        val cameraPosition = CameraPosition.Builder().target(location) // Latitude, Longitude
            .zoom(17f) // Adjust zoom level as needed
            .bearing(90f) // Adjust bearing (rotation) as needed
            .tilt(30f) // Adjust tilt (perspective) as needed
            .build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }

        // The cast throws ClassCastException if the host is any other activity type.
        branchList = (activity as BranchLocatorActivity).getBranches()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BranchLocator1Binding.inflate(inflater, container, false)

        // Records the nearby_branch event each time the view is created.
        application = requireActivity().applicationContext as MyApplication
        application?.trackMixpanel("nearby_branch")

        val map = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later on the main thread; until then mMap is unset.
        map.getMapAsync(this)

        try {
            // The lock covers only creating the client and registering the listener; the listener
            // itself runs later.
            synchronized(this) {
                fusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity())
                // If permission is missing, checkLocationPermission prompts and returns false, so
                // no lookup starts here; a null last location also skips the lookup.
                if (checkLocationPermission()) fusedLocationClient!!.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        lastLocation = location
                        fetchNearestBranch()
                    }


                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Opens biometric settings through AppUtils, using MasterActivity.instance.
        binding.actionButton.setOnClickListener { view -> AppUtils.openBiometricSettings(MasterActivity.instance) }


        // Initialize sensor manager and sensors
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Either value may be null on hardware without that sensor.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)


        // Load the blink animation
        blinkAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.blink_in_blink_out)


        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Updates start when either fine or coarse permission is held; the prompt appears only
        // when both are missing.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request is made through MasterActivity.instance, so the result goes to that
            // activity and not to this fragment's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                MasterActivity.instance,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                permissionRequestCode
            )
        } else {
            // Permission granted, start location updates
            startLocationUpdates()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the client reference when the fragment itself is destroyed, after the view.
        fusedLocationClient = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper is stopped with the view, so updates no longer reach onLocationChanged once
        // the layout is gone.
        stopLocationUpdates()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Each update from LocationHelper is only logged; any exception is passed to AppLogger.
     */
    override fun onLocationChanged(location: Location) {
        try {
            val latitude = location.latitude
            val longitude = location.longitude

            // Current location
            val currentLocation = LatLng(latitude, longitude)

            // Destination location
            val destinationLocation = LatLng(22.751779, 75.900139)

            Log.e("location", "latitude $latitude longitude $longitude")


        } catch (e: Exception) {
            AppLogger.error("LocationException", "--->>$e")
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, hence the size check; only
        // index 0, fine location in these requests, is examined.
        if (requestCode == locationRequestCode && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onLocationPermissionGranted()
        }
        // Example: fine denied and coarse granted gives grantResults[0] as denied, so updates do
        // not start.
        if (requestCode == permissionRequestCode && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, start location updates
            startLocationUpdates()
        }
    }

    private fun onLocationPermissionGranted() {
    }


    override fun onSensorChanged(event: SensorEvent?) {
        val rotationMatrix = FloatArray(9)
        val orientationAngles = FloatArray(3)
        SensorManager.getRotationMatrix(
            rotationMatrix, null, FloatArray(3), FloatArray(3)
        )
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        val azimuthInDegrees = Math.toDegrees(orientationAngles[0].toDouble())
    }


    override fun onStop() {
        super.onStop()
        // Clears anything posted to handler when the fragment stops being visible.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns true only when fine location is granted; otherwise it starts a prompt and returns
     * false, so callers skip their work this time.
     */
    private fun checkLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The explanatory dialog appears only when the rationale flag is true for both fine
            // and coarse location.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                // The dialog's request goes through the activity with BranchLocatorActivity's
                // code, so the activity receives that result.
                AlertDialog.Builder(requireContext()).setTitle("Alert")
                    .setMessage("Provide Permission to check nearest branch").setPositiveButton(
                        R.string.ok
                    ) { _, _ ->
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            BranchLocatorActivity.locationPermissionRequestCode
                        )
                    }.create().show()
            } else {
                // Requesting through the fragment sends the result to onRequestPermissionsResult
                // here, where this code starts location updates.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), permissionRequestCode
                )
            }
            // Returns false even while a prompt is pending, so a later grant does not re-run the
            // caller's work by itself.
            return false
        } else {
            return true
        }
    }

    /**
     * Looks up the nearest branch for lastLocation; it needs lastLocation already set, which the
     * fused-location listener in onCreateView does before calling.
     */
    private fun fetchNearestBranch() {
        try {
            val retrofit =
                MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.lender.example/"))
            val api = retrofit!!.create(LoanApiService::class.java)
            val token = PrefsHelper.getString("AUTH_TOKEN")
            // Coordinates are sent as text by string concatenation, e.g. latitude 22.5 becomes
            // "22.5".
            val call = api.getNearestBranch(token, "" + lastLocation.latitude, "" + lastLocation.longitude)
            Log.e(
                "request",
                "=>>" + call.request().url.toUri()
            )
            // The progress bar is hidden at the end of onResponse or in onFailure.
            binding.progressBar.visibility = View.VISIBLE
            try {
                call.enqueue(object : Callback<NearestBranchResponse?> {
                    override fun onResponse(
                        call: Call<NearestBranchResponse?>,
                        response: Response<NearestBranchResponse?>
                    ) {
                        Log.e(
                            "response",
                            "->>   " + response.code() + "->" + Gson().toJson(response.body()) + " ---   " + response.message() + "   --   " + Gson().toJson(
                                response.errorBody()
                            )
                        )
                        // A null body, such as on a non-success HTTP status where Retrofit leaves
                        // the payload in errorBody, is only logged.
                        if (response.body() != null) {
                            val body = response.body()!!
                            // Only a false result from handleHttpError goes on to the branch
                            // lookup; a true result takes the logging branch.
                            if (!AppUtils.handleHttpError(
                                    body.code,
                                    binding.parentLayout,
                                    MasterActivity.instance
                                )
                            ) {

                                // Keeps each branch whose branchId, as a string, equals
                                // body.result, e.g. result "42" matches branchId 42; branches
                                // without an id never match.
                                val favBranch = branchList.map { itm ->
                                    if (itm.branchId != null && body.result == itm.branchId.toString()) itm else null
                                }.filterNotNull().toCollection(ArrayList<Branch?>())
                                favBranch.remove(null)
                                try {
                                    // If several branches match, the first in branchList order
                                    // wins; no match throws IndexOutOfBoundsException, which is
                                    // caught and logged, leaving the map and labels unchanged.
                                    selectedBranch = favBranch[0]!!
                                    Log.e("nearestbranch", "-> " + Gson().toJson(selectedBranch))
                                    try {
                                        // A null latitude or longitude throws here, and the inner
                                        // catch logs it before the map is touched.
                                        val loc = (LatLng(
                                            selectedBranch.latitude!!.toDouble(),
                                            selectedBranch.longitude!!.toDouble()
                                        ))

                                        // Stored in the shared companion fields, which later
                                        // instances read when building defaultLatLng.
                                        defaultLatitude = selectedBranch.latitude!!.toDouble()
                                        defaultLongitude = selectedBranch.longitude!!.toDouble()


                                        // Removes the fixed marker added in onMapReady and any
                                        // earlier branch marker before the new one is drawn.
                                        mMap.clear()

                                        mMap.uiSettings.isZoomControlsEnabled = true
                                        mMap.uiSettings.isCompassEnabled = true
                                        mMap.uiSettings.isMyLocationButtonEnabled = true
                                        mMap.setOnMapClickListener { }
                                        // checkLocationPermission may prompt again here; the
                                        // my-location layer is enabled only when fine permission
                                        // is held.
                                        if (checkLocationPermission()) {
                                            if (ContextCompat.checkSelfPermission(
                                                    requireContext(),
                                                    Manifest.permission.ACCESS_FINE_LOCATION
                                                ) == PackageManager.PERMISSION_GRANTED
                                            ) {
                                                mMap.isMyLocationEnabled = true
                                            } else {
                                                requestPermissions(
                                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                                    101
                                                )
                                            }

                                        }


                                        val artworkMarker =
                                            mMap.addMarker(MarkerOptions().position(loc).title(selectedBranch.branchName))
                                        // Showing the info window opens the branch name title
                                        // without the user tapping the marker.
                                        artworkMarker?.showInfoWindow()

                                        val cameraPosition =
                                            CameraPosition.Builder().target(loc) // Latitude, Longitude
                                                .zoom(17f) // Adjust zoom level as needed
                                                .bearing(90f) // Adjust bearing (rotation) as needed
                                                .tilt(30f) // Adjust tilt (perspective) as needed
                                                .build()
                                        // Uses the same zoom, bearing and tilt as onMapReady, so
                                        // the view framing stays consistent.
                                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                                        mMap.uiSettings.isZoomControlsEnabled = true

                                        // Name, title and address come from the matched branch, so
                                        // they are filled in only when the lookup succeeds.
                                        binding.branchNameText.text = selectedBranch.branchName
                                        binding.branchTitleText.text = selectedBranch.branchName
                                        binding.branchAddressText.text = selectedBranch.branchAddress

                                        // Opens Google Maps directions from the current location to the branch
                                        binding.directionsButton.setOnClickListener {
                                            // The start point is lastLocation, the fused last
                                            // known location; updates from LocationHelper do not
                                            // change it.
                                            val lat = lastLocation.latitude
                                            val long = lastLocation.longitude

                                            val destLat = selectedBranch.latitude!!.toDouble()
                                            val destLong = selectedBranch.longitude!!.toDouble()

                                            // Produces saddr as the device position and daddr as
                                            // the branch, e.g. saddr=22.7,75.8&daddr=22.75,75.9,
                                            // and ACTION_VIEW lets a map-capable app handle it.
                                            val gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=$lat,$long&daddr=$destLat,$destLong")
                                            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                            startActivity(mapIntent)
                                        }

                                    } catch (e: Exception) {
                                        Log.e("exception", "-> " + e.localizedMessage)
                                    }
                                } catch (e: Exception) {
                                    Log.e("exception", "-> " + e.localizedMessage)
                                }


                            } else {
                                Log.e("hello", "test")
                            }
                        } else {
                            Log.e("error", "->")
                        }
                        // Reached after every non-throwing path above, because the inner catches
                        // keep lookup errors from skipping it.
                        binding.progressBar.visibility = View.GONE
                    }

                    // Called for network errors or response conversion failures; it hides the
                    // progress bar and shows a generic snackbar.
                    override fun onFailure(call: Call<NearestBranchResponse?>, t: Throwable) {
                        Log.e("TAG", t.toString())
                        binding.progressBar.visibility = View.GONE
                        AppUtils.showSnackbar(
                            MasterActivity.instance!!.resources
                                .getString(R.string.something_went_wrong),
                            (binding.parentLayout),
                            AppConstants.snackbarBackgroundColor,
                            AppConstants.snackbarTextColor
                        )
                    }
                })
            } catch (e: Exception) {
                // Catches failures raised while enqueueing; failures during the request itself
                // arrive in onFailure.
                Log.e("ex", "->  " + e.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
