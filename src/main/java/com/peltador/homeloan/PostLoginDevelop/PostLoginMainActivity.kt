package com.peltador.homeloan.PostLoginDevelop

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.MasterActivity
import com.peltador.homeloan.model.ViewModelMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SessionHandler

/**
 * The home screen after login: a title bar with logout over MainFragment. It fills the
 * activity-wide ViewModelMainActivity that MainFragment reads: the customer's details, loans,
 * slider and videos.
 */
class PostLoginMainActivity : MasterActivity() {
    lateinit var coordinatorLayout: CoordinatorLayout
    private val viewModel: ViewModelMainActivity by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_login_main)
        coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!
        findViewById<View>(R.id.logout)!!.setOnClickListener { SessionHandler.logout(this) }

        viewModel.getUserDetailList()
        viewModel.getUserLoanList()
        viewModel.getSliderList()
        viewModel.getVideoList()
    }
}
