/*
 * Loads the re-KYC address entries for the mobile number stored in preferences, shows them in a
 * selectable list, and submits the user's selection either as it is or with each entry marked
 * "Visit Branch". The fetch result goes from a Retrofit callback into a MutableLiveData, whose
 * observer is registered in onCreate and pushes non-empty results into the shared AddressAdapter.
 * Both submit buttons read the adapter's selectedItems. On success, a dialog either confirms the
 * branch visit or lists the adapter's confirmed and remaining items. Its "confirm more" path runs
 * the fetch again so the list refreshes in place.
 */
package com.peltador.homeloan.PostLoginDevelop

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.homeloan.R
import com.peltador.homeloan.activities.MasterActivity
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.network.request.SaveReKycRequest
import com.peltador.homeloan.model.network.response.ReKycResponse

import okhttp3.Request

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ActivityConfirmDetailsBinding
import unnamed.AddressAdapter
import unnamed.AppConstants
import unnamed.AppUtils
import unnamed.ConfirmedAdapter
import unnamed.RemainingAdapter
import unnamed.PrefsHelper

class ConfirmDetailsActivity : MasterActivity() {

    /**
     * Assigned first thing in onCreate; every later use depends on it, including the snackbars
     * shown when there is no network.
     */
    lateinit var binding: ActivityConfirmDetailsBinding
    // 1. Create MutableLiveData instance
    private val responseLiveData = MutableLiveData<ReKycResponse>()

    // 2. Expose immutable LiveData
    val responseData: LiveData<ReKycResponse> get() = responseLiveData

    /**
     * Shared state: the observer fills it, both buttons read its selection, and the success dialog
     * reads its confirmed and remaining lists.
     */
    lateinit var addressAdapter: AddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created empty so the RecyclerView has an adapter before the asynchronous fetch returns;
        // updateData later replaces its contents.
        addressAdapter = AddressAdapter(emptyList()) // start with empty list
        binding.rvAddresses.layoutManager = LinearLayoutManager(this)
        binding.rvAddresses.adapter = addressAdapter

        // The observer is attached before the fetch starts, so the first value the callback sets
        // reaches the adapter.
        observeResponse()
        fetchRekycUrl()


        binding.toolbar.tvTitle.text = resources.getString(R.string.confirm_details)

        // Back navigation
        binding.toolbar.btnBack.setOnClickListener { finish() }

        binding.btnConfirm.setOnClickListener {
            // An empty selection only shows a toast, and no request is sent.
            val selected = addressAdapter.selectedItems
            if (selected.isNotEmpty()) {
                // Submits the selected items as they are
                submitRekyc(selected as ArrayList<SaveReKycRequest>)
            } else {
                AppUtils.showToast(this, "Select at least one user")
            }
        }

        // 'Visit Branch' button → calls API with each request marked "Visit Branch"
        binding.btnVisitBranch.setOnClickListener {
            val selected = addressAdapter.selectedItems
            if (selected.isNotEmpty()) {
                // Create a list with each request marked "Visit Branch"
                val updatedList = selected.map {
                    // Only requestId is taken from each selected item; it is paired with the fixed
                    // status string that the server receives for a branch visit.
                    SaveReKycRequest(it.requestId, "Visit Branch")
                }
                // Submits the list as a branch visit
                submitRekyc(ArrayList(updatedList), true)
            } else {
                AppUtils.showToast(this, "Select at least one user")
            }
        }
    }

    private fun observeResponse() {
        // With this activity as lifecycle owner, updates arrive only while it is started, and the
        // observer is removed when it is destroyed.
        responseData.observe(this, { response ->
            if (response != null && !response.isEmpty()) {
                // Update ReKycItems with API response data
                updateAddresses(response)
            }
        })
    }

    private fun updateAddresses(response: ReKycResponse) {
        // Update existing adapter
        addressAdapter.updateData(response)
    }

    /**
     * Called from onCreate and again from the success dialog's "confirm more" button; each call
     * shows its own progress dialog, which a touch outside cannot dismiss.
     */
    private fun fetchRekycUrl() {
        val pd = ProgressDialog(this)
        pd.setMessage("Please Wait...")
        pd.setCanceledOnTouchOutside(false)
        pd.show()

        val encryptionId = "YOUR_ENCRYPTION_ID"
        val encryptionPass = "YOUR_ENCRYPTION_PASS"

        if (AppUtils.isNetworkAvailable(this)) {
            // The enqueued call runs asynchronously; Retrofit on Android delivers the callbacks on
            // the main thread, which is why they can assign LiveData.value directly instead of
            // using postValue.
            val call = MyApplication.salesforceSitApi.getRekycUrl(encryptionId,encryptionPass,PrefsHelper.getString("MOBILE_NUMBER"))

            call.enqueue(object : Callback<ReKycResponse> {
                override fun onResponse(
                    call: Call<ReKycResponse>,
                    response: Response<ReKycResponse>
                ) {
                    pd.dismiss()
                    // A successful status with a null body is handled the same way as an error
                    // status.
                    if (response.isSuccessful && response.body() != null) {
                        // ✅ Post value to LiveData
                        responseLiveData.value = response.body()
                    } else {
                        pd.dismiss()
                        // Error paths still set a value, a newly constructed ReKycResponse; the
                        // observer passes it to the adapter only if it is non-empty.
                        responseLiveData.value = ReKycResponse() // return empty object
                        Toast.makeText(
                            this@ConfirmDetailsActivity,
                            "Invalid Response",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                override fun onFailure(call: Call<ReKycResponse>, t: Throwable) {
                    pd.dismiss()
                    responseLiveData.value = ReKycResponse() // return empty object
                    Toast.makeText(
                        this@ConfirmDetailsActivity,
                        "Failed: ${t.localizedMessage}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } else {
            // Without a network, no request is made and no LiveData value is set, so the list
            // keeps whatever it showed before.
            pd.dismiss()
            AppUtils.showSnackbar(
                "No internet!",
                binding.mainLayout,
                AppConstants.SNACKBAR_TEXT_COLOR,
                AppConstants.SNACKBAR_BG_COLOR
            )
        }
    }

    /**
     * isVisitBranch defaults to false and only decides which dialog follows a successful save; the
     * list itself is sent unchanged.
     */
    private fun submitRekyc(requestList: ArrayList<SaveReKycRequest>, isVisitBranch: Boolean = false) {
        val pd = ProgressDialog(this)
        pd.setMessage("Please Wait...")
        pd.setCanceledOnTouchOutside(false)
        pd.show()

        if (AppUtils.isNetworkAvailable(this)) {
            val encryptionId = "YOUR_ENCRYPTION_ID"
            val encryptionPass = "YOUR_ENCRYPTION_PASS"

            val call = MyApplication.salesforceSitApi.saveReKyc(
                encryptionId = encryptionId, encryptionPass = encryptionPass, body = requestList
            )

            // The response is typed as Any, and its content is never read: success means a 2xx
            // status with a non-null body.
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    pd.dismiss()
                    if (response.isSuccessful && response.body() != null) {
                        if (response.isSuccessful) {
                            // The success dialog reads the confirmed and remaining lists from the
                            // adapter when the response arrives, not when the request was sent.
                            if (isVisitBranch) {
                                // Show branch message dialog
                                showBranchDialog()
                            } else {
                                // Normal success dialog
                                showSuccessDialog(
                                    addressAdapter.getConfirmedItems(),
                                    addressAdapter.getRemainingItems()
                                )
                            }
                        } else {
                            Toast.makeText(
                                this@ConfirmDetailsActivity,
                                "Error: ${response.errorBody()}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(this@ConfirmDetailsActivity, "Invalid Response", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    pd.dismiss()
                    Toast.makeText(this@ConfirmDetailsActivity, "Failed: ${t.localizedMessage}", Toast.LENGTH_SHORT).show()
                }
            })

        } else {
            pd.dismiss()
            AppUtils.showSnackbar(
                "No internet!",
                binding.mainLayout,
                AppConstants.SNACKBAR_TEXT_COLOR,
                AppConstants.SNACKBAR_BG_COLOR
            )
        }
    }

    // Helper to build CURL command
    private fun buildCurlCommand(request: Request): String {
        // Each part ends with a backslash-newline so the shell treats the output as one command.
        // For example, a GET with one header "Accept: x" gives three lines: the method, the quoted
        // URL, and -H 'Accept: x'.
        val curl = StringBuilder("curl -X ${request.method} \\\n")
        curl.append("  '${request.url}' \\\n")

        for ((name, value) in request.headers) {
            curl.append("  -H '$name: $value' \\\n")
        }

        // A request without a body adds no -d part. Otherwise the body is written into an okio
        // Buffer and read back as UTF-8 text.
        request.body?.let { body ->
            val buffer = okio.Buffer()
            body.writeTo(buffer)
            val bodyString = buffer.readUtf8()
            curl.append("  -d '$bodyString'")
        }

        return curl.toString()
    }

    private fun showBranchDialog() {
        // Inflated with a null parent because the AlertDialog supplies the container when setView
        // attaches it.
        val dialogView = layoutInflater.inflate(R.layout.dialog_rekyc_branch, null)
        // Not cancelable, so back and outside touches do nothing; the OK button is the only way
        // out, and it also finishes the activity.
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // Clears the dialog window's default background so only the inflated layout's own drawing
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnOkay = dialogView.findViewById<Button>(R.id.btnOkayBranch)!!
        btnOkay.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }

    private fun showSuccessDialog(confirmedList: List<SaveReKycRequest>, remainingList: List<SaveReKycRequest>) {

        val dialogView = layoutInflater.inflate(R.layout.dialog_rekyc_success, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The !! calls throw at once if the dialog layout lacks any of these ids.
        val rvConfirmed = dialogView.findViewById<RecyclerView>(R.id.rvConfirmed)!!
        val rvRemaining = dialogView.findViewById<RecyclerView>(R.id.rvRemaining)!!
        val tvRemainingTitle = dialogView.findViewById<TextView>(R.id.tvRemainingTitle)!!
        val btnDone = dialogView.findViewById<TextView>(R.id.btnDone)!!
        val fullDone = dialogView.findViewById<Button>(R.id.full_done)!!
        val confirmMoreDetail = dialogView.findViewById<Button>(R.id.confirm_more_detail)!!
        val two_btn_ll = dialogView.findViewById<LinearLayout>(R.id.two_btn_ll)!!
        val one_btn_ll = dialogView.findViewById<LinearLayout>(R.id.one_btn_ll)!!

        val confirmedAdapter = ConfirmedAdapter(confirmedList)
        rvConfirmed.layoutManager = LinearLayoutManager(this)
        rvConfirmed.adapter = confirmedAdapter

        // ✅ Hide/Show view based on both lists
        if (remainingList.isNotEmpty() && confirmedList.isNotEmpty()) {
            // The two-button row appears only when both lists have entries.
            two_btn_ll.visibility = View.VISIBLE
        } else {
            two_btn_ll.visibility = View.GONE
        }

        // Keeps the activity open and fetches again; the observer then refreshes the adapter with
        // the new data.
        confirmMoreDetail.setOnClickListener {
            dialog.dismiss()
            fetchRekycUrl()
        }

        fullDone.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        btnDone.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        // Worked cases: 2 confirmed and 1 remaining shows two_btn_ll and the remaining list and
        // hides one_btn_ll. 2 confirmed and 0 remaining shows only one_btn_ll. 0 confirmed hides
        // both rows, leaving btnDone and the close icon.
        if (confirmedList.isNotEmpty() &&  remainingList.isEmpty()) {
            one_btn_ll.visibility = View.VISIBLE
        }else {
            one_btn_ll.visibility = View.GONE
        }

        // The remaining adapter is built only when needed; when the list is empty, its title and
        // list are removed from layout with GONE.
        if (remainingList.isNotEmpty()) {
            tvRemainingTitle.visibility = View.VISIBLE
            rvRemaining.visibility = View.VISIBLE
            val remainingAdapter = RemainingAdapter(remainingList)
            rvRemaining.layoutManager = LinearLayoutManager(this)
            rvRemaining.adapter = remainingAdapter
        } else {
            tvRemainingTitle.visibility = View.GONE
            rvRemaining.visibility = View.GONE
        }

        // The close icon behaves like btnDone and fullDone: it dismisses the dialog and finishes
        // the activity.
        dialogView.findViewById<ImageView>(R.id.btnClose)!!.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }



}
