package stub.backend;

/**
 * Part of the stand-in backend (see StubServer). The newest app release the stand-in offers:
 * its version, tips, whether the update is forced, and the APK file
 * it serves at GET /app/{apkName}. Kept in {@link Store#appRelease}.
 */
public class AppRelease {

    public String version;
    public String tips;
    public String chinaTips;
    /** true: the app must update (forcedUpdateSwitch 0). */
    public boolean forced;
    public String apkName = "app-release.apk";
    public byte[] apk = new byte[0];

    public AppRelease(String version, String tips, String chinaTips, boolean forced, byte[] apk) {
        this.version = version;
        this.tips = tips;
        this.chinaTips = chinaTips;
        this.forced = forced;
        this.apk = apk;
    }
}
