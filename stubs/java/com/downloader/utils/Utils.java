package com.downloader.utils;

import java.io.File;

/** Stand-in for the download queue's helpers: getTempPath gives the file a download is written to until it is whole. */
public final class Utils {
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
