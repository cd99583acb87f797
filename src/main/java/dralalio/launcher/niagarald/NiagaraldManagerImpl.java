package dralalio.launcher.niagarald;

import java.util.ArrayList;

/** The NiagaraldManager that b.ComponentFactory case 17 adds its token manager to as a listener. */
public class NiagaraldManagerImpl {
    public final ArrayList listeners = new ArrayList();
}
