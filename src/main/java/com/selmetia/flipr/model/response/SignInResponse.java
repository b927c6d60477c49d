package com.selmetia.flipr.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the OAuth2 password grant (oauth2/token). Only the bearer token is used; it is null
 * when the reply carries none.
 */
public class SignInResponse {

    @SerializedName("access_token")
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
