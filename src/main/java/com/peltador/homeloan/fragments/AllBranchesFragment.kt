/*
 * Shows the branches held by the hosting BranchLocatorActivity on a map, filtered through a state
 * spinner and a branch spinner. onCreate works out the distinct state names once. Choosing a state
 * rebuilds the branch spinner from the branches in that state that have a latitude. Choosing a
 * branch calls showSelectedBranch, which looks the branch up by name, places a marker, moves the
 * camera and fills the name, address and directions button. The map arrives later through
 * onMapReady, which calls showSelectedBranch again so that a branch chosen before the map was
 * ready is still drawn.
 */
package com.peltador.homeloan.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.BranchLocatorActivity
import com.peltador.homeloan.activities.MasterActivity
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.databinding.FragmentAllBranchesBinding
import com.peltador.homeloan.model.network.Branch
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import unnamed.AppUtils

class AllBranchesFragment : Fragment(), OnMapReadyCallback {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentAllBranchesBinding
    private var application: MyApplication? = null
    /**
     * Distinct non-empty state names, in the order they first appear in branchList.
     */
    lateinit var stateList: ArrayList<String?>
    /**
     * Holds branch names, not cities, as built in updateCityList.
     */
    lateinit var cityList: ArrayList<String>
    private lateinit var mMap: GoogleMap
    lateinit var branchList: java.util.ArrayList<Branch>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The host must be a BranchLocatorActivity, or this cast throws.
        val activity = (activity as BranchLocatorActivity)
        val branches = activity.branches
        branchList = branches
        // Branches without a state map to "" so they can be dropped afterwards; for example,
        // states A, none, A, B give A, "", B after distinct, and A, B once the single "" is
        // removed.
        stateList = branchList
            .map { if (it.branchState != null) it.branchState!!.stateName else "" }
            .distinct()
            .toCollection(ArrayList())
        stateList.remove("")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllBranchesBinding.inflate(inflater, container, false)
        application = requireActivity().applicationContext as MyApplication
        application?.trackPreLogin("all_branches")

        // The map is a child fragment declared in this layout, and its GoogleMap is delivered
        // later to onMapReady.
        val mapfragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapfragment.getMapAsync(this)

        binding.stateSpinner.adapter = ArrayAdapter<String?>(
            requireActivity(), R.layout.custom_spinner_item_location, android.R.id.text1,
            stateList
        )
        // Setting the state adapter selects its first entry, so the branch spinner can be filled
        // from that state right away.
        updateCityList()

        // Each new state rebuilds the branch spinner, and its new adapter leads to a fresh branch
        // selection.
        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                updateCityList()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.backButton.setOnClickListener {
            // Back navigation goes through MasterActivity's static instance, which must be set or
            // this throws.
            MasterActivity.instance!!.onBackPressed()
        }
        binding.branchSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                showSelectedBranch()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        updateCityList()
        // getMapAsync answers later, so on this first call mMap may still be unset. Then
        // onMapReady draws the selected branch once the map is ready.
        showSelectedBranch()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllBranchesFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Keeps the names of branches that have a state, a latitude and a state name equal to the
     * selected one; every other branch maps to "" and is removed after distinct, which leaves at
     * most one. Example: with state B selected, branches X (A), Y (B) and Z (B, no latitude) give
     * [Y]. The new adapter replaces the branch spinner's entries, so its selection restarts at the
     * first name.
     */
    private fun updateCityList() {
        // Branches with coordinates in the selected state
        cityList = branchList
            .map {
                if (it.branchState != null && it.latitude != null && (binding.stateSpinner.selectedItem as String) == it.branchState!!.stateName) "${it.branchName}" else ""
            }.distinct().toCollection(ArrayList())
        cityList.remove("")

        binding.branchSpinner.adapter = ArrayAdapter<String>(
            requireActivity(), R.layout.custom_spinner_item_location, android.R.id.text1,
            cityList
        )
    }

    /**
     * Keeps the map for later calls, turns on the zoom buttons, then draws whichever branch is
     * already selected.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isZoomControlsEnabled = true
        showSelectedBranch()
    }

    @SuppressLint("SetTextI18n")
    fun showSelectedBranch() {
        // Matches branches by the selected name, and only the first match is drawn.
        val data =
            branchList.map { if (it.branchState != null && (binding.branchSpinner.selectedItem as String?) == "${it.branchName}") it else null }
                .distinct()
                .toCollection(ArrayList<Branch?>())
        data.remove(null)
        try {
            // With no match, first() throws and the catch below leaves the map and texts as they
            // were; a null latitude or longitude ends the same way.
            val first = data.first()
            Log.e("data", Gson().toJson(first).toString())
            val lat = first!!.latitude!!.toDouble()
            val lon = first.longitude!!.toDouble()
            val location = LatLng(lat, lon)
            mMap.let {
                // Clears the previous marker so that only the selected branch is shown.
                mMap.clear()
                val uiSettings = mMap.uiSettings
                uiSettings.isZoomControlsEnabled = true
                uiSettings.isCompassEnabled = true
                uiSettings.isScrollGesturesEnabled = true
                mMap.setOnMapClickListener { /* Ignore map clicks */ }
                mMap.setBuildingsEnabled(true)

                // showInfoWindow opens the title bubble without a tap.
                mMap.addMarker(
                    MarkerOptions().position(location).title(first.branchName)
                )?.showInfoWindow()


//            Tilt is measured in degrees from 0 (directly overhead) to 90 (on the horizon).

                val cameraPosition = CameraPosition.Builder()
                    .target(location)      // Sets the center of the map to location
                    .zoom(17f)               // Sets the zoom
                    .tilt(90f)                // Sets the tilt of the camera to 90 degrees
                    .bearing(30f)            // Sets the direction of rotation
                    .build()                 // Creates a CameraPosition from the builder
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                mMap.uiSettings.isZoomControlsEnabled = true
                binding.branchNameText.text = first.branchName
                binding.branchAddressText.text = first.branchAddress
                // The listener is replaced on every call and its lambda captures this branch, so
                // directions always go to the latest selection, with its coordinates as the
                // destination.
                binding.directionsButton.setOnClickListener {
                    val gmmIntentUri =
                        Uri.parse("http://maps.google.com/maps?&daddr=" + first.latitude!!.toDouble() + "," + first.longitude!!.toDouble())
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(mapIntent)
                }
            }
        } catch (e: Exception) {

        }

    }

}
