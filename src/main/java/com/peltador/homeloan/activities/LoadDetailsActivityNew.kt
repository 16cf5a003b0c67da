/*
 * Reuses ShowRequestsActivity by copying the "loan_no" extra into "loan" on its own intent. The
 * copy happens before super.onCreate so the parent already finds the value when it reads its
 * intent.
 */
package com.peltador.homeloan.activities

import android.os.Bundle

/**
 * A loan's dues or IT-certificate screen (activity_type payMissing / downloadIT): the job of
 * ShowRequestsActivity, started with the loan number as "loan_no".
 */
class LoadDetailsActivityNew : ShowRequestsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("loan", intent.getStringExtra("loan_no"))
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** Request code of the storage-permission prompt that precedes the loan fetch. */
        val permissionRequestCode = 101
    }
}
