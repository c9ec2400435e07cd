/*
 * Mutable static settings that are read when requests are built. Each URL ends with an open query
 * parameter, so the caller appends the key or the category code.
 */
package common.utils.core;

/**
 * The API key and the addresses of the quotes API. The URLs are settings: the start and the tests
 * point them at the local stand-in.
 */
public final class AppKeys {
    /** Signing-certificate hash that MainActivity computes; sent as the category API key. */
    public static String hashKey;

    public static String categoryListUrl = "https://api.content-service.example/QC/GetCMCategoryList.php?API=";
    public static String quotesUrl = "https://api.quotes-service.example/QC/Get_CM_Quotes.php?QCC=";

    private AppKeys() {
    }
}
