package com.zenrito.winemulatorpro;

/** Ad settings: defaults until SplashActivity reads the served ones from URL_ADS. */
public class AdsConfig {

    public static boolean REMOTE_ADS = true;
    // The ad settings server on this machine (README).
    public static String URL_ADS = "http://localhost:8080/ads.json";

    public static String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static String ADMOB_INTER = "ca-app-pub-3940256099942544/1033173712";
    public static String MAX_BANNER = "";
    public static String MAX_INTER = "";
    public static int INTERVAL = 3;
    public static boolean REAL = false;
}
