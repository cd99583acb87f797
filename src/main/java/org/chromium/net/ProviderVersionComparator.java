package org.chromium.net;

import java.util.Comparator;

public final class ProviderVersionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CronetProvider cronetProvider = (CronetProvider) obj;
        CronetProvider cronetProvider2 = (CronetProvider) obj2;
        if ("Fallback-Cronet-Provider".equals(cronetProvider.getName())) {
            return 1;
        }
        if ("Fallback-Cronet-Provider".equals(cronetProvider2.getName())) {
            return -1;
        }
        return -CronetEngine.Builder.compareVersions(cronetProvider.getVersion(), cronetProvider2.getVersion());
    }
}
