/*
 * Holds a numeric code, ServiceErrorMessage entries and a static nested Result with three string
 * fields. The outer setters store values as given with no checks, and result has no initializer,
 * so getResult() is null until setResult runs. Because Result is static, it needs no outer
 * instance and can be built on its own.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCaseResponse {

    private int code;

    private Result result;
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final Result getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    /**
     * Unlike Result's own setters, this one accepts null and replaces the current result with it.
     */
    public final void setResult(Result result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }

    public static final class Result {

        /**
         * All three fields start as "", so the getters return empty strings and not null unless
         * set. Each setter passes its value through Intrinsics.checkNotNullParameter first.
         */
        private String response="";

        private String case_number="";

        private String message="";

        public final String getCase_number() {
            return this.case_number;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getResponse() {
            return this.response;
        }

        /**
         * A null argument throws from the check before the assignment, so the field keeps its
         * previous value.
         */
        public final void setCase_number(String case_number) {
            Intrinsics.checkNotNullParameter(case_number, "<set-?>");
            this.case_number = case_number;
        }

        public final void setMessage(String message) {
            Intrinsics.checkNotNullParameter(message, "<set-?>");
            this.message = message;
        }

        public final void setResponse(String response) {
            Intrinsics.checkNotNullParameter(response, "<set-?>");
            this.response = response;
        }
    }
}
