// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not served here): why an
// ad failed to load.
package com.google.android.gms.ads;

/**
 * Keeps only code, message and domain; the real class also carries a cause and response info.
 */
public class LoadAdError {

    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
