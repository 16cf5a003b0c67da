/*
 * Pairs a TrancheId with a name. The @SerializedName annotations tie the fields to the JSON keys
 * trancheId and trancheName when Gson reads or writes this class.
 */
package com.peltador.homeloan.model.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TranchResponce implements Serializable {
    @SerializedName("trancheId")
    private TrancheId trancheId;
    @SerializedName("trancheName")
    private String trancheName;

    public final TrancheId getTrancheId() {
        return this.trancheId;
    }

    public final void setTrancheId(TrancheId trancheId) {
        this.trancheId = trancheId;
    }

    public final String getTrancheName() {
        return this.trancheName;
    }

    public final void setTrancheName(String trancheName) {
        this.trancheName = trancheName;
    }

    /**
     * The constructor presets both fields to non-null values, a new TrancheId and "". Because Gson
     * uses an available no-argument constructor, a key missing from the input leaves these
     * defaults in place rather than null.
     */
    public TranchResponce() {
        this.trancheId = (new TrancheId());
        this.trancheName = "";
    }
}
