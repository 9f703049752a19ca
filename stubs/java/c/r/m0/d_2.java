package c.r.m0;

import java.io.File;

/** Stand-in for a class of small library helpers (c.r.m0.d_2): t = download temp path, L = ad request configuration (plain). */
public final class d_2 {
    public static d.f.b.b.a.q requestConfiguration;

    public static String t(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }

    public static void L(d.f.b.b.a.q configuration) {
        requestConfiguration = configuration;
    }
}
