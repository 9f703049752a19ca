/*
 * Mutable progress snapshot that download listeners fill in and push through DownloadManager's
 * activeDownloads; a fresh instance has progress 0 and null sizes.
 */
package app.download;

public class DownloadHistory {


    public int downloadProgress;
    public String downloadedFileSize;
    public String totalFileSize;


    public DownloadHistory() {

    }

    @Override
    public String toString() {
        return "DownloadHistory{" + "downloadProgress=" + downloadProgress +
                ", downloadedFileSize=" + downloadedFileSize + ", totalFileSize=" +
                totalFileSize + '}';
    }
}
