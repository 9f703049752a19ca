package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import d.f.b.b.a.a0.a.k0;
import d.f.b.b.a.a0.a.r3;
import d.f.b.b.a.a0.a.z2;
import d.f.b.b.a.a0.a.z3;
import d.f.b.b.h.a.y80;
import d.f.b.b.h.a.zf0;

/** Stand-in for the ad SDK's native ad loader: a load runs at once on the calling thread: plain, no network. */
public class AdLoader {
    public final z3 a;
    public final Context b;
    public final z2 c;

    public AdLoader(Context context, z2 loader, z3 requestMaker) {
        this.a = requestMaker;
        this.b = context;
        this.c = loader;
    }

    public void loadAd(AdRequest request) {
        try {
            c.P3(a.a(b, request));
        } catch (RemoteException e) {
            zf0.e("Failed to load ad.", e);
        }
    }

    public static class Builder {
        private final Context context;
        private final k0 loader = new k0();

        public Builder(Context context, String adUnitId) {
            // The ad unit id is dropped here; the SDK's builder uses it for each load.
            this.context = context;
        }

        public Builder forNativeAd(d.f.b.b.a.d0.c_2.c_3 listener) {
            loader.a = new y80(listener);
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.b = new r3(listener);
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // The options are dropped here, unlike the SDK, which applies them to the native ads.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new z2(loader), z3.a);
        }
    }
}
