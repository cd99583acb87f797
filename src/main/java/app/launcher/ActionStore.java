package app.launcher;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The launcher's notice store: each notice kind (LabelPart) has the provider that builds its card
 * and decides whether it shows. Providers hand themselves in whenever their state changes; the
 * callers' files name that one call differently (dispatch, register, show, refresh, ...).
 */
public final class ActionStore {
    /** What the Koin factory builds the store from (ComponentFactory2 case 28). */
    public final Object source;
    /** The current provider of each notice kind, the latest hand-in winning. */
    public final Map<LabelPart, ItemSource> providers = Collections.synchronizedMap(new EnumMap<>(LabelPart.class));

    public ActionStore(Object source) {
        this.source = source;
    }

    /** Records provider as the one for part; a null part or provider is ignored. */
    public void update(LabelPart part, ItemSource provider) {
        if (part != null && provider != null) {
            this.providers.put(part, provider);
        }
    }

    // The same call under the names its callers use.
    public void dispatch(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    public void notifyChanged(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    public void register(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    public void request(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    public void show(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    public void registerProvider(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    public void refresh(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    public void load(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    public void post(LabelPart part, ItemSource provider) {
        update(part, provider);
    }
}
