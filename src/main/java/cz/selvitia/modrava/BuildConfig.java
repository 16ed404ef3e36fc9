package cz.selvitia.modrava;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
