package d.d.k;

/** Stand-in for the download queue's request builder (renamed d.d.k.e_2): URL, folder, file name. */
public class e_2 {
    public final String a;
    public final String b;
    public final String c;

    public e_2(String url, String dirPath, String fileName) {
        this.a = url;
        this.b = dirPath;
        this.c = fileName;
    }
}
