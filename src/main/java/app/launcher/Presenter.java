package app.launcher;

/**
 * The presenter a DialogFactory hands to each NoticeCard it builds (Koin-resolved with the
 * factory). No member is read through this name in that role.
 */
public interface Presenter {
}
