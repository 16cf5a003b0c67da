/*
 * Single-method callback contract: implementers supply onPaymentClick, which takes no arguments
 * and returns nothing.
 */
package com.peltador.homeloan.interfac;

public interface BottomClickListner {
    public  void onPaymentClick();
}
