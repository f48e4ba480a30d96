/*
 * Backend settings read statically: the painting service's key pair as public mutable fields, and
 * the base URL to which BaseRequest and AiArtUtil append paths such as /paint/create.
 */
package com.ralvotia.sumiao.comm.constants;

/**
 * Keys and addresses of the backend.
 */
public class ConfigKey {

    /**
     * Key and secret of the painting service. The maker fills in its own values; apisecret is
     * only used for the signature and is never sent.
     */
    public static String apikey = "your-apikey";
    public static String apisecret = "your-apisecret";

    /**
     * Base URL of the backend, read from the system property "sumiao.server" at every call.
     */
    public static String server() {
        // A value set with System.setProperty applies from the next request on; without one, the
        // fixed default is used.
        return System.getProperty("sumiao.server", "http://127.0.0.1:8090");
    }
}
