package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher's notice store: each notice kind (LabelPart) has the provider that builds its card
 * and decides whether it shows. Providers hand themselves in whenever their state changes; the
 * callers' files name that one call differently (dispatch, register, show, refresh, ...).
 */
public final class ActionStore implements ErrorHandler {
    /** What the Koin factory builds the store from (ComponentFactory2 case 28). */
    public final Object source;
    /** The current provider of each notice kind, the latest hand-in winning. */
    public final Map<LabelPart, ItemSource> providers = Collections.synchronizedMap(new EnumMap<>(LabelPart.class));
    /** The home list that shows the cards while it is attached (HomeScreenController sets it on start, clears it on destroy). */
    public volatile ItemSource homeProvider;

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

    public void onNoticeChanged(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    public void requestSurveyTip(LabelPart part, ItemSource provider) {
        update(part, provider);
    }

    /** A notice kind with the provider that handed it in, waiting to become a card. */
    public static final class Pending {
        public final LabelPart tutorial;
        public final ItemSource provider;

        public Pending(LabelPart tutorial, ItemSource provider) {
            this.tutorial = tutorial;
            this.provider = provider;
        }
    }

    /** The kinds whose provider says the card shows now (a snapshot: providers may hand in again while a host walks it). */
    public List<Pending> getPending() {
        List<Pending> out = new ArrayList<>();
        synchronized (this.providers) {
            for (Map.Entry<LabelPart, ItemSource> e : this.providers.entrySet()) {
                out.add(new Pending(e.getKey(), e.getValue()));
            }
        }
        List<Pending> shown = new ArrayList<>();
        for (Pending p : out) {
            if (p.provider.shouldShow(p.tutorial)) {
                shown.add(p);
            }
        }
        return shown;
    }
}
