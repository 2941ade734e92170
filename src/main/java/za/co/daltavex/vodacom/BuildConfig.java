package za.co.daltavex.vodacom;

public final class BuildConfig {
  public static final String VERSION_NAME = "6.3.2";
}
