package com.valmerix.retrofit2;

/** An answer that carries one result value. */
public class CommonResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
