/*
 * Shows a six-segment reward wheel, spins it to a random segment when the spin button is pressed,
 * and records that segment's points with a network call. onCreateView builds wheelSegments before
 * onViewCreated hands them to the wheel, so that order must be kept. A tap on the spin button
 * stores a random 1-based index in selectedIndex and starts the spin. The wheel's target listener
 * then passes that same index to requestSpin, which maps it to a segment value and posts it. On a
 * 200 code the points appear in a dialog and the host activity, which must implement
 * TotalPointsCount, is flagged to refresh; the dialog's OK button reloads points and pops this
 * fragment.
 */
package com.peltador.homeloan.fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.peltador.homeloan.R
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.gamifications.TotalPointsCount
import com.peltador.homeloan.gamifications.luckywheel.LuckyWheel
import com.peltador.homeloan.model.network.response.SpinTheWheelResponse
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.OnTargetReachedListener
import unnamed.PrefsHelper as PrefsStore
import unnamed.WheelSegment
import java.security.SecureRandom

class WheelFragment : Fragment(){

    /**
     * Read from the CONTAINER_ID argument in onCreate, and stays 0 when the fragment is created
     * without arguments.
     */
    private var containerId = 0

    private lateinit var spinTheWheelButton: MaterialButton
    private lateinit var backButton: RelativeLayout
    /**
     * 1-based segment number, from 1 to 6, chosen in onClick; requestSpin converts it to a 0-based
     * list position. The click handler and onTargetReached share it, so it must be set before the
     * wheel reports its target.
     */
    private var selectedIndex = 0
    private lateinit var luckyWheel: LuckyWheel
    private lateinit var coordinatorLayout: CoordinatorLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            containerId = it.getInt("CONTAINER_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Built here, while requireContext is valid, so the list exists before onViewCreated
        // passes it to the wheel.
        populateWheelSegments()

        val frg = inflater.inflate(R.layout.fragment_wheel, container, false);


        return frg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        luckyWheel = view.findViewById(R.id.lucky_wheel_view)!!
        luckyWheel.setItems(wheelSegments)
        luckyWheel.setTarget(4)

        // When the wheel fires this listener, the points for the current selectedIndex are sent to
        // the server.
        luckyWheel.setLuckyWheelReachTheTarget(onTargetReached)
        luckyWheel.setOnClickListener { onClick(it) }

        backButton = view.findViewById(R.id.backButton)!!
        backButton.setOnClickListener { onClick(it) }

        view.findViewById<TextView>(R.id.header_title)!!.setText(R.string.spin_the_wheel)

        coordinatorLayout = view.findViewById(R.id.co_ordinator_layout)!!

        spinTheWheelButton = view.findViewById(R.id.button_view_earn_points)!!
        spinTheWheelButton.setOnClickListener { onClick(it) }
    }

    /**
     * Add reward segments on the wheel
     */
    var wheelSegments: ArrayList<WheelSegment>? = null
    /**
     * The six segments alternate blue and red. requestSpin parses their values with toInt, so each
     * must stay a numeric string; "05" becomes 5. Each call assigns a new list, so a recreated
     * view gets fresh segments.
     */
    private fun populateWheelSegments() {

        val segments = ArrayList<WheelSegment>()
        wheelSegments = segments

        segments.add(WheelSegment(
            ContextCompat.getColor(this.requireContext(),
                R.color.almost_blue
            ),null,value = "05"
        ))
        segments.add(WheelSegment(
            ContextCompat.getColor(this.requireContext(),
                R.color.almost_red
            ),null,value = "10"
        ))
        segments.add(WheelSegment(
            ContextCompat.getColor(this.requireContext(),
                R.color.almost_blue
            ),null,value = "20"
        ))
        segments.add(WheelSegment(
            ContextCompat.getColor(this.requireContext(),
                R.color.almost_red
            ),null,value = "30"
        ))
        segments.add(WheelSegment(
            ContextCompat.getColor(this.requireContext(),
                R.color.almost_blue
            ),null,value = "40"
        ))
        segments.add(WheelSegment(
            ContextCompat.getColor(this.requireContext(),
                R.color.almost_red
            ),null,value = "50"
        ))
    }

    /**
     * Reads selectedIndex when the listener fires, not when the listener is created, so it always
     * sees the last value set by onClick.
     */
    val onTargetReached : OnTargetReachedListener = OnTargetReachedListener { requestSpin(selectedIndex) }
    
    private fun requestSpin(selected: Int) {

        // Turns the 1-based index into a list position: 3 becomes 2, which is the "20" segment.
        // The initial value 0 stays 0, so get never receives -1.
        val selectedItem = if(selected > 0) selected-1 else selected

        val points = wheelSegments?.get(selectedItem)?.value?.toInt()

        val progressDialog = ProgressDialog(this.requireContext())
        progressDialog.setMessage(getString(R.string.please_wait))
        progressDialog.setCanceledOnTouchOutside(false)
        // The dialog is shown before the network check, so the offline branch and both callbacks
        // each have to dismiss it.
        progressDialog.show()

        if (AppUtils.isNetworkAvailable(requireContext())) {

            // points is asserted non-null here, so a null wheelSegments list fails before the
            // request is built.
            val call: Call<SpinTheWheelResponse> = MyApplication.mainApiService!!.saveGemification("Spin the wheel", points!!, PrefsStore.getString("AUTH_TOKEN"))

            Log.e("WheelFragment","onRequest: request ${call.request().url.toUrl()}  $points")

            call.enqueue(object : Callback<SpinTheWheelResponse> {
                override fun onResponse(call: Call<SpinTheWheelResponse>, response: Response<SpinTheWheelResponse>) {
                    progressDialog.dismiss()
                    // The dialog is dismissed first so it never lingers. Callbacks can arrive
                    // after the fragment is removed, and returning early keeps requireContext and
                    // getString from throwing on a detached fragment.
                    if (!isAdded) return

                    Log.e("WheelFragment","onResponse: response ${Gson().toJson(response.body())}")
                    val responseSpin = response.body()
                    val code = responseSpin?.code

                    // A missing body, a missing code and any code other than 200 are all treated
                    // as failure.
                    if (responseSpin == null || code == null || code != 200) {
                        //something went wrong
                        Toast.makeText(
                            this@WheelFragment.requireContext(),
                            getString(R.string.something_went_wrong), Toast.LENGTH_LONG
                        ).show()
                    } else {
                        val result = responseSpin.result

                        // Shows the points computed locally from the segment, not a value taken
                        // from the response.
                        showEarnedPoints(points.toString())
                        // This cast throws if the host activity does not implement
                        // TotalPointsCount.
                        val activity: TotalPointsCount = requireActivity() as TotalPointsCount
                        activity.shouldRefresh = true
                    }
                }

                override fun onFailure(call: Call<SpinTheWheelResponse>, t: Throwable) {
                    AppLogger.log("WheelFragment", t.toString())
                    progressDialog.dismiss()
                    if (!isAdded) return
                    AppUtils.showSnackbar(
                        getString(R.string.something_went_wrong),
                        coordinatorLayout,
                        AppConstants.snackbarBackgroundColor,
                        AppConstants.snackbarTextColor
                    )
                }

            })


        } else {
            progressDialog.dismiss()

            AppUtils.showSnackbar(
                getString(R.string.no_internet),
                coordinatorLayout,
                AppConstants.snackbarBackgroundColor,
                AppConstants.snackbarTextColor
            )

        }

    }


    /**
     * Builds a titleless dialog with a transparent background from alert_dialog. The cancel button
     * is hidden, so OK is the only visible button. The window is widened to match the parent after
     * show.
     */
    fun showEarnedPoints(points: String) {

        val dialog = Dialog(this.requireContext())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_dialog)
        dialog.setCanceledOnTouchOutside(false)
        // Back still closes the dialog, but only OK reloads points and leaves the screen.
        dialog.setCancelable(true)

        var imageView = dialog.findViewById<View>(R.id.image_view) as ImageView
        imageView.visibility = View.VISIBLE
        val message = dialog.findViewById<View>(R.id.textMessage) as TextView
        message.text = getString(R.string.congrats_points_earned, points)

        val title = dialog.findViewById<View>(R.id.alertTitle) as TextView
        title.text = getString(R.string.points_earned)

        val negative = dialog.findViewById<View>(R.id.alertButtoncancel) as TextView
        negative.visibility = View.GONE

        val positive = dialog.findViewById<View>(R.id.alertButton) as TextView
        positive.text = resources.getString(R.string.ok)

        positive.setOnClickListener {
            dialog.dismiss()
            (requireActivity() as TotalPointsCount).fetchPoints()
            // Leaves the wheel screen once the host has been asked to reload its points.
            requireActivity().supportFragmentManager.popBackStack()

        }

        negative.setOnClickListener {
            dialog.dismiss()

        }

        dialog.show()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

    }

    private fun onClick(v: View) {

        if (v.id == spinTheWheelButton.id) {
            // nextInt(6) yields 0 to 5, so selectedIndex is 1 to 6, one value per segment.
            selectedIndex = SecureRandom().nextInt(6) + 1
            luckyWheel.spinTo(selectedIndex)
        } else if (v.id == luckyWheel.id) {
            // tapping the wheel itself does nothing
        } else if (v.id == backButton.id) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

}
