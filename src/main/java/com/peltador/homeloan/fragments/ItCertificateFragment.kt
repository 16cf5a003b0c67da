/*
 * Shows the interest and provisional certificate cards and lets the user open or share either
 * certificate as a PDF. A button tap goes through onClick to one of the two Retrofit requests, and
 * its reply gives a path. downloadFile fetches that path with OkHttp, writeResponseToFile saves
 * the bytes into a homeloan folder on external storage, and openOrShareFile passes a FileProvider
 * URI to another app. The shared progressBar is shown when a request starts and hidden when
 * Retrofit answers or fails. userLoans must be non-null before the view is built or a button is
 * tapped.
 */
package com.peltador.homeloan.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.peltador.homeloan.R
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.UserLoans
import com.peltador.homeloan.model.network.response.DownloadDocResponce
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import unnamed.AppUtils
import unnamed.DateUtils
import unnamed.FragmentItCertificateBinding
import unnamed.LoanApiService
import unnamed.PrefsHelper as Stash

class ItCertificateFragment : Fragment(), View.OnClickListener {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView; every view lookup in onViewCreated depends on it.
     */
    lateinit var binding: FragmentItCertificateBinding
    lateinit var application: MyApplication
    /**
     * Copied from the application singleton in onCreate; the `!!` uses later throw if it is still
     * null.
     */
    var userLoans: UserLoans? = null
    /**
     * Mode values passed through the download chain; openOrShareFile compares only against
     * openMode, so any other value shares.
     */
    val openMode = 1
    var shareMode = 0
    /**
     * Evaluated once when the fragment is constructed; with currentYear Y the provisional range
     * runs 01-04-Y to 31-03-(Y+1), and the interest range ends on 31-03-Y.
     */
    val provisionalStartDate = "01-04-" + DateUtils.currentYear
    val provisionalEndDate = "31-03-" + (DateUtils.currentYear + 1)
    val interestStartDate = "01-04-" + (DateUtils.currentYear - 1)
    val interestEndDate = "31-03-" + (DateUtils.currentYear)
    private val logTag = "itcertificate"
    /**
     * Assigned in onViewCreated, so neither download method may run before the view exists.
     */
    lateinit var progressBar: ProgressBar
    /**
     * Shows a one-button custom dialog whose OK both dismisses it and pops the activity back, so
     * the user leaves this screen.
     */
    private fun showAlertDialog(title: String, message: String) {
        val dialog = Dialog(requireActivity())

        // Clearing the window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)

        val messageTV = dialog.findViewById<TextView>(R.id.textMessage) as TextView
        messageTV.text = message

        val alertTitle = dialog.findViewById<TextView>(R.id.alertTitle) as TextView
        alertTitle.text = title

        val btnCancel = dialog.findViewById<TextView>(R.id.alertButtoncancel) as TextView
        btnCancel.visibility = View.GONE

        val btnOk = dialog.findViewById<TextView>(R.id.alertButton) as TextView
        // Back is pressed after dismissal, so the alert never stays over the screen it came from.
        btnOk.setOnClickListener {
            dialog.dismiss()
            requireActivity().onBackPressed()
        }

        dialog.show()
        // Width is set after show(), because the window is given its default size when it is
        // shown.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Saves the document at str_url under its last path name, then opens or shares it according to
     * mode once it is written.
     */
    fun downloadFile(str_url: String, mode: Int) {
        Log.e("hello", "->" + str_url)
        // The file name is the last non-empty path segment of the URL
        val values = str_url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // For "x/docs/cert.pdf/" the trailing empty piece is dropped, so fileName is "cert.pdf".
        val fileName = values[values.size - 1]

        // From API level 30 the folder goes under the public Documents directory; older devices
        // use the root of external storage.
        var storagePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/homeloan"
            )
        } else {
            File(Environment.getExternalStorageDirectory().toString() + "/homeloan")
        }
        if (!storagePath.exists()) {
            storagePath.mkdirs()
        }

        // FileOutputStream truncates an existing file of the same name, so a repeat download
        // replaces it.
        val dest = File(storagePath, "$fileName")
        Log.e("path1", "->$dest  " + dest.exists())

        Log.e("path1", "->$dest")

        try {
            // Long timeouts (180 s to connect and write, 300 s to read) leave room for large PDFs.
            val client: OkHttpClient = OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS).build()
            Log.e("body", "client captured")

            val request: Request = Request.Builder().url(str_url).get().build()

            Log.e("body", request.url.toUri().toString())
            // OkHttp runs these callbacks on its own background thread, not the main thread.
            client.newCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    Log.e("hello", "errr->" + e.localizedMessage)
                    try {
                        // The try keeps a failure from crashing the app if the view is gone when
                        // the network fails.
                        progressBar.visibility = View.GONE
                    } catch (ex: Exception) {
                        Log.e("onfail", "ex->" + ex.localizedMessage)
                    }
                }

                // Opening happens only for a successful reply with a body that was fully written;
                // any other outcome ends silently, and exceptions are swallowed.
                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    try {
                        if (response.isSuccessful && response.body != null) {
                            if (writeResponseToFile(response.body!!, dest)) {
                                openOrShareFile(dest, requireContext(), mode)
                            }
                        }
                    } catch (exception: Exception) {
                    }

                }
            })
        } catch (e: Exception) {
            Log.e("ex", "->" + e.message + "   " + e)
            Log.e("ex", "->" + e.message + "   " + e.localizedMessage)
        }
    }

    /**
     * Download buttons also report a gamification event before fetching; share buttons only fetch.
     * A null view throws at `!!`.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.icdownload -> {
                application.trackGamification("interest_certificate")
                downloadInterestCertificate(openMode)
            }
            R.id.pcdownload -> {
                application.trackGamification("provisional_certificate")
                downloadProvisionalCertificate(openMode)
            }
            R.id.icshare -> {
                downloadInterestCertificate(shareMode)
            }
            R.id.pcshare -> {
                downloadProvisionalCertificate(shareMode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

        // Throws if the application instance is missing; userLoans itself may still be null here.
        val app = MyApplication.getInstance()!!
        userLoans = app.userLoans
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentItCertificateBinding.inflate(inflater, container, false)
        // The cast assumes the app's Application class is MyApplication.
        application = requireActivity().applicationContext as MyApplication

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = binding.progressBar
        binding.icDownloadButton.setOnClickListener(this)
        binding.pcDownloadButton.setOnClickListener(this)

        binding.icShareButton.setOnClickListener(this)
        binding.pcShareButton.setOnClickListener(this)

        val interestCertificate = binding.interestStatementText
        val interestStatementString =
            resources.getString(R.string.interest_certificate_statement)
        // The resource string receives start date then end date, in that order.
        val interestStatement =
            String.format(interestStatementString, interestStartDate, interestEndDate)
        interestCertificate.text = interestStatement

        val provisionalCertificate = binding.provisionalStatementText
        val provisionalStatementString =
            resources.getString(R.string.provisional_certificate_statement)
        val provisionalStatement = String.format(
            provisionalStatementString, provisionalStartDate, provisionalEndDate
        )
        provisionalCertificate.text = provisionalStatement

        // The disbursed-info panel shows only when disbursal_status equals "FULLY DISBURSED",
        // ignoring case.
        if (userLoans!!.disbursal_status.equals("FULLY DISBURSED", true)) {
            binding.disbursedInfoLayout.visibility = View.VISIBLE
        } else {
            binding.disbursedInfoLayout.visibility = View.GONE
        }
    }

    /**
     * Written by openOrShareFile just before each use.
     */
    lateinit var uri: Uri

    /**
     * Requests the interest certificate for the interest date range, sending the loan id as text,
     * the account number and the stored AUTH_TOKEN.
     */
    fun downloadInterestCertificate(mode: Int) {
        progressBar.visibility = View.VISIBLE
        val retrofit = MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.homeloan.example/"))!!
        val api = retrofit.create(LoanApiService::class.java)
        val call = api.downloadInterestCertificate(
            userLoans!!.loan_id.toString() + "",
            interestStartDate,
            interestEndDate,
            userLoans!!.account_no,
            Stash.getString("AUTH_TOKEN")
        )

        // call.request() builds the request for logging without sending it.
        Log.e("url", "->" + call.request().url.toUri().toString())
        call.enqueue(object : retrofit2.Callback<DownloadDocResponce> {
            override fun onFailure(call: retrofit2.Call<DownloadDocResponce>, t: Throwable) {
                Log.e("error", "er ${t.localizedMessage}")
                try {
                    progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    Log.e("onfaliure", "->> ${e.localizedMessage}")
                }
            }

            override fun onResponse(
                call: retrofit2.Call<DownloadDocResponce>,
                response: retrofit2.Response<DownloadDocResponce>
            ) {
                // The spinner is hidden first so it clears even when the fragment is no longer
                // attached.
                progressBar.visibility = View.GONE
                // Leaves before resources or requireActivity are used, since both throw on a
                // detached fragment.
                if (!isAdded) return

                if (response.body() != null) {

                    val responce = response.body()

                    // A body carrying code 500 means "not eligible" and ends in a dialog that
                    // leaves the screen.
                    if (responce != null && responce.code == 500) {
                        showAlertDialog(
                            resources.getString(R.string.requests),
                            resources.getString(R.string.not_eligible)
                        )
                    } else {
                        try {
                            Log.e("headers", "_>  " + response.headers())
                            // The file URL is the server base followed by result1; the fetch runs
                            // asynchronously, so the reward check below runs before the file
                            // arrives.
                            downloadFile(
                                MyApplication.serverUrl("https://uat-api.homeloan.example/") + response.body()!!.result.result1,
                                mode
                            )


                            // The reward shows only when result2 is neither the text "null" nor
                            // empty.
                            if (response.body()!!.result.result2 != "null") {
                                if (response.body()!!.result.result2 != "") {
                                    AppUtils.playRewardEffect(
                                        requireActivity(),
                                        getString(
                                            R.string.you_just_won_coins,
                                            response.body()!!.result.result2
                                        )
                                    )
                                }
                            }

                        } catch (ex: Exception) {
                            // Any failure in this block, including a missing result, just hides
                            // the spinner.
                            progressBar.visibility = View.GONE
                        }
                    }


                }
            }
        })
    }


    /**
     * Same flow as downloadInterestCertificate but for the provisional range. It has no attachment
     * check, and a null body also reaches the download branch, because only a body with code 500
     * shows the dialog.
     */
    fun downloadProvisionalCertificate(mode: Int) {
        progressBar.visibility = View.VISIBLE
        val retrofit = MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.homeloan.example/"))!!
        val api = retrofit.create(LoanApiService::class.java)
        val call = api.downloadProvisionalInterestCertificate(
            userLoans!!.loan_id.toString() + "",
            provisionalStartDate,
            provisionalEndDate,
            userLoans!!.account_no,
            Stash.getString("AUTH_TOKEN")
        )

        Log.e("url", "->" + call.request().url.toUri().toString())
        call.enqueue(object : retrofit2.Callback<DownloadDocResponce> {
            override fun onFailure(call: retrofit2.Call<DownloadDocResponce>, t: Throwable) {
                Log.e("error", "er ${t.localizedMessage}")
                progressBar.visibility = View.GONE
            }

            override fun onResponse(
                call: retrofit2.Call<DownloadDocResponce>,
                response: retrofit2.Response<DownloadDocResponce>
            ) {
                progressBar.visibility = View.GONE
                val responce = response.body()

                if (responce != null && responce.code == 500) {
                    showAlertDialog(
                        resources.getString(R.string.requests),
                        resources.getString(R.string.not_eligible)
                    )
                } else {
                    try {
                        // With `?.`, a missing result turns into the text "null" appended to the
                        // base URL.
                        downloadFile(
                            MyApplication.serverUrl("https://uat-api.homeloan.example/") + response.body()?.result?.result1,
                            mode
                        )

                        if (response.body()!!.result.result2 != "null") {
                            if (response.body()!!.result.result2 != "") {
                                AppUtils.playRewardEffect(
                                    requireActivity(),
                                    getString(
                                        R.string.you_just_won_coins,
                                        response.body()!!.result.result2
                                    )
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        // Catches the NullPointerException that the `!!` reads throw when the body
                        // or result is missing.
                        progressBar.visibility = View.GONE
                        Log.e("ex", "e->  " + ex.message)
                    }
                }
            }
        })
    }

    /**
     * Builds a URI under the authority packageName + ".provider"; that provider must be declared
     * for this app, or getUriForFile throws.
     */
    fun openOrShareFile(file: File, context: Context?, mode: Int) {
        if (context != null) {

            val intent: Intent = if (mode == openMode) {
                uri = FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().packageName + ".provider",
                    file
                )
                Intent(Intent.ACTION_VIEW)
            } else {
                uri = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".provider", file)
                Intent(Intent.ACTION_SEND)
            }
            Log.e("uri", "->" + uri)

            if (mode == openMode) {
                // Assigning flags replaces any existing ones; the read grant lets the viewer open
                // the private URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setDataAndType(uri, "application/pdf")
            } else {

                // Sharing sends the URI as EXTRA_STREAM and gives the receiving app read access to
                // it.
                intent.type = "application/pdf"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
            }
            try {
                // If no app can handle the intent, the exception is swallowed and nothing visible
                // happens.
                startActivity(intent)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Copies the body stream to file in 4096-byte chunks and returns true only after everything is
     * written and flushed.
     */
    fun writeResponseToFile(body: ResponseBody, file: File): Boolean {
        try {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val buffer = ByteArray(4096)
                var read: Int = 0
                // OkHttp reports -1 when the length is unknown, so the progress log may read "n of
                // -1".
                val contentLength = body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                var current = 0L
                // A read may return fewer bytes than the buffer holds; a 10000-byte body might
                // come as 4096, 4096 and 1808, and only the bytes read are written.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                    current += read.toLong()
                    Log.e(logTag, "file download: $current of $contentLength")
                }
                outputStream.flush()
                return true
            } catch (ex: IOException) {
                Log.e("exception1 ex", "->  " + ex.localizedMessage)
                return false
            } finally {
                // Both streams are closed whether or not copying succeeded; an IOException from
                // close is caught by the outer try and returns false.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (exception: IOException) {
            Log.e("exception ex", "->  " + exception.localizedMessage)
            return false
        }
    }

    companion object {
        /**
         * The values go into arguments, so they survive fragment recreation and are read back in
         * onCreate.
         */
        fun newInstance(param1: String, param2: String) =
            ItCertificateFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
