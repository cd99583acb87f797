package app.launcher;

/**
 * What asked for the Pro benefit pop-up (DialogActionContinuation2 case 18): told when the user
 * keeps the free version, so the feature goes on without Pro.
 */
public interface ProBenefitHolder {
    void useFreeVersion();
}
