package dev.belnotia.openbike;

public final class BuildConfig {
    public static final String APPLICATION_ID = "example.samplecoder.openbike";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "v1.2";
}
