// Stand-in for com.google.android.gms.tasks.OnFailureListener (Google Play services tasks; the
// served Razorpay checkout calls Task.addOnFailureListener).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
