/*
 * Pairs an int id with a function name in public, mutable fields.
 */
package com.peltador.homeloan.model;

public class MenuItem {
    public int _id;
    public String functionName;

    public MenuItem(int _id, String functionName) {
        this._id = _id;
        this.functionName = functionName;
    }
}
