/*
 * Single public boolean field, false by default and written directly without accessors.
 */
package com.peltador.homeloan.model;

public class Emailverify {
    public boolean response;
}
