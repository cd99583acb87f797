package org.chromium.net;

import np.NPFog;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int keep_cronet_api = NPFog.decodeInt(2123964703);

        private raw() {
        }
    }
}
