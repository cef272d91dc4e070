package pl.jalrelix.rozmowkiangpol;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
