// Stand-in for Firebase's component registrar (firebase-components is not served): the
// components a library registers (AppHelper.wrapComponents wraps them).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
