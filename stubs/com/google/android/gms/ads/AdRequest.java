// Stand-in for the Google Mobile Ads request. Test devices matter only to a real ad server,
// and none is reached here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
