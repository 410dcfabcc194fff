package app.evdaza;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.evdaza";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "5.0.6";
  public static final String API_BASE_URL = "https://api.media-host.example/api/";
}
