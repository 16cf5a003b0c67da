package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

/**
 * The branch nested in a UserDetail. Nothing reads its contents, so it keeps none; it is
 * Serializable because UserDetail is.
 */
public class BranchDetail implements Serializable {
}
