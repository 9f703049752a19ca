package d.f.b.b.h.a;

/** Stand-in for the ad SDK's native ad options (renamed jx): plain, no network. */
public class jx {
    public jx(int version, boolean noImages, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
              Object videoOptions, boolean customMute, int mediaAspectRatio) {
    }
}
